/*
 * Sends a TNCRequest for RegisterViewModel as a coroutine body and places the reply in
 * tncResponse. invoke creates a copy through create and runs invokeSuspend with Unit. The body
 * goes through the shared ApiClient rather than a repository and enqueues saveTnc with a
 * TncCallback bound to the view model's LiveData. It returns Unit at once, so the outcome reaches
 * callers only through that LiveData.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.register.TNCRequest;
import com.mm.mti.driver.data.model.register.TNCResponse;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.TncCallback;
import app.state.AppState;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$saveTNCInfo$1", f = "RegisterViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SaveTncContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Request held for the body; create hands it to each new copy.
    public final TNCRequest $request;
    public final RegisterViewModel this$0;

    public SaveTncContinuation(RegisterViewModel registerViewModel, TNCRequest tNCRequest, Continuation<? super SaveTncContinuation> continuation) {
        // Arity 2 corresponds to Function2's scope and continuation.
        super(2, (Continuation) continuation);
        this.$request = tNCRequest;
        this.this$0 = registerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveTncContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveTncContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unit.INSTANCE from invoke passes AppState.throwOnFailure before any other step.
        AppState.throwOnFailure(obj);
        RegisterViewModel registerViewModel = this.this$0;
        TNCRequest tNCRequest = this.$request;
        MutableLiveData<TNCResponse> access$getTncResponse$p = registerViewModel.tncResponse;
        // The request and the LiveData are checked against null first.
        Checks.checkNotNullParameter(tNCRequest, "tNCRequest");
        Checks.checkNotNullParameter(access$getTncResponse$p, "tNCResponse");
        // The shared API client is created on first use.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient apiClient = ApiClient.instance;
        // The client and its api are each checked against null before the call.
        Checks.checkNotNull(apiClient);
        DriverApi driverApi = apiClient.api;
        Checks.checkNotNull(driverApi);
        // Queued without waiting; TncCallback posts into the LiveData when the server answers.
        driverApi.saveTnc(tNCRequest).enqueue(new TncCallback(access$getTncResponse$p));
        // Keeps the field on the instance the callback fills.
        registerViewModel.tncResponse = access$getTncResponse$p;
        return Unit.INSTANCE;
    }
}
