/*
 * Exposes Kotlin's single Unit value as a static constant; the class has no instances.
 */
package hi;

/** Kotlin's Unit (kotlin.Unit.INSTANCE), under the name the response handlers return. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
