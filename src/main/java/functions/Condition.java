package functions;

/** RxJava's Predicate under the name the chat filters use. */
public interface Condition extends io.reactivex.functions.Predicate<Object> {
}
