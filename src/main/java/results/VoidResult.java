/*
 * Hands out Kotlin's Unit singleton itself; this class has no instances.
 */
package results;

/** Kotlin's Unit under the name these files return it by. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
