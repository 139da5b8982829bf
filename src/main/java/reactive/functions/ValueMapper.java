package reactive.functions;

/** RxJava's Function under a chat name. */
public interface ValueMapper<T, R> extends io.reactivex.functions.Function<T, R> {
}
