package reactive;

/** RxJava's Maybe under a chat name: an upload's result, or none. */
public abstract class UploadOutcome<T> extends io.reactivex.Maybe<T> {
}
