/*
 * Serves as the coroutine body that loads the server's timer settings for a HomeViewModel. create
 * builds a fresh copy bound to the same view model for each start, and invoke runs that copy.
 * invokeSuspend never suspends, so the body finishes on its first resume. The network call is
 * queued with enqueue, so the reply arrives later through TimerPreloadCallback, into the holder
 * that was read before the call.
 */
package app.driver.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.network.response.TimerPreloadResponse;

import app.network.api.ApiClient;
import app.network.callback.TimerPreloadCallback;
import app.state.AppState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that fetches the server's timer settings into timerPreloadResponse.
 */
public final class LoadTimerPreloadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeViewModel this$0;

    public LoadTimerPreloadCoroutine(HomeViewModel homeViewModel, Continuation<? super LoadTimerPreloadCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadTimerPreloadCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadTimerPreloadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppState.throwOnFailure(obj);
        MutableLiveData<TimerPreloadResponse> response = this.this$0.timerPreloadResponse;
        // enqueue returns at once, and the callback keeps the holder read just above, so a holder
        // swapped in later does not receive this reply.
        ApiClient.getInstance().api.getAllTimerSettings().enqueue(new TimerPreloadCallback(response));
        this.this$0.timerPreloadResponse = response;
        // Returning Unit ends the coroutine at once, before the server's reply arrives.
        return Unit.INSTANCE;
    }
}
