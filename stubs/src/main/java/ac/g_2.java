// Stand-in for Firebase Realtime Database's PriorityUtilities (compiled name ac.g_2; not served
// here): A0 parses a priority value for a path. W0, under the same compiled name, is Kotlin's
// ResultKt.throwOnFailure, which the view-model bodies call.
package ac;

public final class g_2 {
    private g_2() {
    }

    public static Object A0(String path, Object priority) {
        if (priority != null && !(priority instanceof String) && !(priority instanceof Number)) {
            throw new IllegalArgumentException("Invalid priority at " + path);
        }
        return priority;
    }

    public static void W0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
