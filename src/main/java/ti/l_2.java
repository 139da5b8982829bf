/*
 * Implementers write b, and Kotlin callers reach it through invoke.
 */
package ti;

/** Kotlin's Function1 under its compiled name: invoke calls b. */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
