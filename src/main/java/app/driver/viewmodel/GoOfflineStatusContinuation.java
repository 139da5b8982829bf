/*
 * Sends a GoOfflineRequest for GoOfflineViewModel as a coroutine body through the
 * changeOfflineStatus call and puts the reply in goOfflineResponse. invoke makes a fresh copy
 * through create and runs invokeSuspend with Unit. The body reads the view model's
 * RatingRepository and LiveData, enqueues the call with a GoOfflineCallback bound to that
 * LiveData, and finishes without waiting.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.goOffline.GoOfflineRequest;
import com.mm.mti.driver.data.model.goOffline.GoOfflineResponse;
import app.network.callback.GoOfflineCallback;
import app.network.callback.RatingRepository;
import app.state.AppState;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.GoOfflineViewModel$goOfflineChangeStatus$1", f = "GoOfflineViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class GoOfflineStatusContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Request captured at construction; create carries it into every copy.
    public final GoOfflineRequest $goOfflineRequest;
    public final GoOfflineViewModel this$0;

    public GoOfflineStatusContinuation(GoOfflineViewModel goOfflineViewModel, GoOfflineRequest goOfflineRequest, Continuation<? super GoOfflineStatusContinuation> continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.$goOfflineRequest = goOfflineRequest;
        this.this$0 = goOfflineViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GoOfflineStatusContinuation(this.this$0, this.$goOfflineRequest, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GoOfflineStatusContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unit.INSTANCE from invoke passes AppState.throwOnFailure before the request is sent.
        AppState.throwOnFailure(obj);
        GoOfflineViewModel goOfflineViewModel = this.this$0;
        // The RatingRepository used here is the one GoOfflineViewModel receives in its
        // constructor.
        RatingRepository access$getRepository$p = goOfflineViewModel.repository;
        GoOfflineRequest goOfflineRequest = this.$goOfflineRequest;
        MutableLiveData<GoOfflineResponse> access$getGoOfflineResponse$p = goOfflineViewModel.goOfflineResponse;
        // The request and the LiveData are checked against null before the call.
        Checks.checkNotNullParameter(goOfflineRequest, "goOfflineRequest");
        Checks.checkNotNullParameter(access$getGoOfflineResponse$p, "goOfflineResponseData");
        // Returns as soon as the call is queued; GoOfflineCallback fills the LiveData afterwards.
        access$getRepository$p.api.changeOfflineStatus(goOfflineRequest).enqueue(new GoOfflineCallback(access$getGoOfflineResponse$p));
        // Keeps the field on the LiveData the callback posts to.
        goOfflineViewModel.goOfflineResponse = access$getGoOfflineResponse$p;
        return Unit.INSTANCE;
    }
}
