package functions;

/** RxJava's Predicate under the name the chat filters use. */
@SuppressWarnings("rawtypes")
public interface Condition extends io.reactivex.functions.Predicate {
}
