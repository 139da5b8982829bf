package functions;

/** RxJava's Function under the name the chat mappers use. */
@SuppressWarnings("rawtypes")
public interface RetryCallback extends io.reactivex.functions.Function {
}
