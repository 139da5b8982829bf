/*
 * Adapts RxJava's BiPredicate so implementers answer through isCloserThan; test returns exactly
 * that result for the same two values.
 */
package functions;

/** RxJava's BiPredicate under a chat name: test hands the pair to isCloserThan. */
public interface PairCondition extends io.reactivex.functions.BiPredicate<Object, Object> {
    boolean isCloserThan(Object first, Object second);

    @Override
    default boolean test(Object first, Object second) {
        return isCloserThan(first, second);
    }
}
