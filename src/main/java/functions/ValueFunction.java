package functions;

/** RxJava's Function under the name the chat mappers use. */
public interface ValueFunction extends io.reactivex.functions.Function<Object, Object> {
}
