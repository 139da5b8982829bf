/*
 * The arity passed up is what the lambda reports, so a one-argument handler passes 1.
 */
package ui;

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda), under the name the handlers extend. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
