/*
 * Implements Kotlin's raw one-argument invoke by delegating to handleResponse, so implementers
 * write only that method and invoke returns its result.
 */
package functions;

/** Kotlin's one-argument function type, its invoke under the name handleResponse. */
@SuppressWarnings("rawtypes")
public interface SingleArgFunction extends kotlin.jvm.functions.Function1 {
    Object handleResponse(Object value);

    @Override
    default Object invoke(Object value) {
        return handleResponse(value);
    }
}
