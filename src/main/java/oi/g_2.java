/*
 * Bridges Kotlin's suspend-lambda entry points to the abstract methods a and j and to n,
 * converting continuations to mi.d_2 on the way in.
 */
package oi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda of two arguments under its compiled name, for bodies written with the
 * compiled member names: create hands on to a, invokeSuspend to j, invoke to the body's n. The
 * continuations and scopes the coroutine machinery gives reach them as mi.d_2 and kl.w_2.
 */
public abstract class g_2 extends SuspendLambda implements mi.d_2<Object> {
    @SuppressWarnings("unchecked")
    public g_2(mi.d_2<?> completion) {
        // The arity 2 matches invoke's two arguments.
        super(2, (Continuation<Object>) (Continuation<?>) completion);
    }

    public abstract mi.d_2<hi.m_2> a(Object value, mi.d_2<?> completion);

    public abstract Object j(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The completion is wrapped before a sees it, and a's result is cast back to the type the
        // runtime expects.
        return (Continuation<Unit>) (Continuation<?>) a(value, mi.d_2.of(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        // Only subclasses that are also ti.p_2 can be invoked; any other subclass fails this cast
        // with ClassCastException.
        return ((ti.p_2) this).n(kl.w_2.of(scope), mi.d_2.of((Continuation<Object>) completion));
    }
}
