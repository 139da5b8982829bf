/*
 * A two-argument function whose invoke passes both arguments, in order, to n.
 */
package ti;

/** Kotlin's Function2 under its compiled name: invoke calls n. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object n(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return n(p1, p2);
    }
}
