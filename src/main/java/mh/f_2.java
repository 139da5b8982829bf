package mh;

/** RxJava's Predicate under its compiled name. */
public interface f_2<T> extends io.reactivex.functions.Predicate<T> {
}
