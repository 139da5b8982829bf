/*
 * Fetches help-center content for HelpCenterViewModel as a coroutine body and places the reply in
 * helpCenterResponse. fetchHelpCenter launches it, and the launcher calls create for a copy bound
 * to its own continuation before running invokeSuspend. That body takes the view model's
 * repository and LiveData, enqueues getHelpCenter with a HelpCenterCallback bound to that
 * LiveData, and ends at once. Because the field is read only when the body runs, the reply reaches
 * the LiveData that fetchHelpCenter installed just before launching.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.helpCenter.HelpCenterResponse;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import app.network.callback.HelpCenterCallback;
import app.network.callback.ApiServiceProvider;
import app.state.AppState;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.HelpCenterViewModel$getHelpCenter$1", f = "HelpCenterViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class GetHelpCenterContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The EmptyRequest passed to fetchHelpCenter, copied into each instance by create.
    public final EmptyRequest $emptyRequest;
    public final HelpCenterViewModel this$0;

    public GetHelpCenterContinuation(HelpCenterViewModel helpCenterViewModel, EmptyRequest emptyRequest, Continuation<? super GetHelpCenterContinuation> continuation) {
        // Arity 2 corresponds to Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.$emptyRequest = emptyRequest;
        this.this$0 = helpCenterViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetHelpCenterContinuation(this.this$0, this.$emptyRequest, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GetHelpCenterContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unit.INSTANCE from invoke passes AppState.throwOnFailure before the call is built.
        AppState.throwOnFailure(obj);
        HelpCenterViewModel helpCenterViewModel = this.this$0;
        ApiServiceProvider access$getRepository$p = helpCenterViewModel.repository;
        EmptyRequest emptyRequest = this.$emptyRequest;
        MutableLiveData<HelpCenterResponse> access$getHelpCenterResponse$p = helpCenterViewModel.helpCenterResponse;
        // Both the request and the LiveData are checked against null first.
        Checks.checkNotNullParameter(emptyRequest, "emptyRequest");
        Checks.checkNotNullParameter(access$getHelpCenterResponse$p, "helpCenterResponse");
        // The call is not awaited: HelpCenterCallback posts to the LiveData once the server
        // answers.
        access$getRepository$p.api.getHelpCenter(emptyRequest).enqueue(new HelpCenterCallback(access$getHelpCenterResponse$p));
        // Leaves the field on the instance the callback fills.
        helpCenterViewModel.helpCenterResponse = access$getHelpCenterResponse$p;
        return Unit.INSTANCE;
    }
}
