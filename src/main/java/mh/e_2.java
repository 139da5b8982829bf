package mh;

/** RxJava's Function under its compiled name. */
public interface e_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
