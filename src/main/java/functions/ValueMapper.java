package functions;

/** RxJava's Action under a chat name. */
public interface ValueMapper extends io.reactivex.functions.Action {
}
