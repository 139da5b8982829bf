package functions;

/** RxJava's Consumer under the name the chat image loader uses. */
@SuppressWarnings("rawtypes")
public interface ValueConsumer extends io.reactivex.functions.Consumer {
}
