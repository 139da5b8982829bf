package functions;

/** RxJava's Predicate under the name the chat filters use. */
@SuppressWarnings("rawtypes")
public interface ValuePredicate extends io.reactivex.functions.Predicate {
}
