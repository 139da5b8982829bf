/*
 * A base class for Kotlin lambdas; arity is the number of parameters the lambda takes.
 */
package internal;

/** Kotlin's Lambda base (kotlin.jvm.internal.Lambda) under the name these files use. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
