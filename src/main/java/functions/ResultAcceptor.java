package functions;

/** RxJava's Consumer under a chat name. */
public interface ResultAcceptor extends io.reactivex.functions.Consumer<Object> {
}
