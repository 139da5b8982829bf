/*
 * Holds Kotlin's Unit instance in the static field a; the class has no instances.
 */
package hi;

/** kotlin.Unit under its compiled name: a is the instance. */
public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
