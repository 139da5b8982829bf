package mh;

/** RxJava's Consumer under its compiled name. */
public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
}
