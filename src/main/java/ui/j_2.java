package ui;

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its compiled name. */
public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
