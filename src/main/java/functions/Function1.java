package functions;

/** Kotlin's one-argument function type under the name these files implement it by. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
