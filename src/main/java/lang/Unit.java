/*
 * Exposes Kotlin's single Unit value as a static constant; the class has no instances.
 */
package lang;

/** Kotlin's Unit under the name these files return it by. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
