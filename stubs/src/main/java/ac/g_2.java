// Stand-in for Firebase Realtime Database's PriorityUtilities (compiled name ac.g_2; not served
// here): A0 parses a priority value for a path.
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
}
