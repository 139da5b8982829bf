package ti;

/** Kotlin's one-argument function type, under the name the response handlers implement. */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
