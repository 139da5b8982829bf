/*
 * Like Lambda in this package, but only subclasses may call the constructor.
 */
package ui;

/** Kotlin's Lambda base (kotlin.jvm.internal.Lambda) under the name these files use. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
