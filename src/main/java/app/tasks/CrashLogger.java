/*
 * Starts a coroutine from Java and returns its Job, which can cancel it. Because block is cast
 * without a check, it must be a suspend lambda that takes the scope; a wrong type fails only when
 * the coroutine runs.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin's launch (kotlinx.coroutines.BuildersKt) under the name the view models call
 * (coroutines.CrashLogger and util.CrashLogger are the same under their packages). */
public class CrashLogger {
    protected CrashLogger() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, Function2 block) {
        // EmptyCoroutineContext adds nothing, so the dispatcher and error handling come from
        // scope.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block);
    }
}
