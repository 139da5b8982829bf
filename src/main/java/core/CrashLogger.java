/*
 * Starts a coroutine in the given scope with no extra context and the default start mode. It
 * returns the Job, so the caller can cancel or join it.
 */
package core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts a view model's job (a coroutine block such as GetPaymentListCoroutine) in a scope. */
public final class CrashLogger {
    private CrashLogger() {
    }

    public static Job launch(CoroutineScope scope,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block right away.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
