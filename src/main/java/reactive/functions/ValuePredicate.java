package reactive.functions;

/** RxJava's Predicate under a chat name. */
public interface ValuePredicate<T> extends io.reactivex.functions.Predicate<T> {
}
