/*
 * Sends a TokenRequest for RegisterViewModel as a coroutine body and puts the reply into
 * tokenResponse. invoke makes a fresh copy via create and runs invokeSuspend with Unit. The body
 * reaches the API through the shared ApiClient, which it creates if none exists yet. It enqueues
 * saveToken with a TokenCallback bound to the view model's LiveData and completes without
 * suspending, so the coroutine is over before any reply.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.register.TokenRequest;
import com.mm.mti.driver.data.model.register.TokenResponse;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.TokenCallback;
import app.state.AppState;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;


@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$saveToken$1", f = "RegisterViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SaveTokenContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The token request captured at construction and copied by create into every instance.
    public final TokenRequest $request;
    public final RegisterViewModel this$0;

    public SaveTokenContinuation(RegisterViewModel registerViewModel, TokenRequest tokenRequest, Continuation<? super SaveTokenContinuation> continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.$request = tokenRequest;
        this.this$0 = registerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveTokenContinuation(this.this$0, this.$request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveTokenContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unit.INSTANCE from invoke goes through AppState.throwOnFailure before the request is
        // built.
        AppState.throwOnFailure(obj);
        RegisterViewModel registerViewModel = this.this$0;
        TokenRequest tokenRequest = this.$request;
        MutableLiveData<TokenResponse> access$getTokenResponse$p = registerViewModel.tokenResponse;
        // The request and the LiveData are checked against null before the shared client is
        // touched.
        Checks.checkNotNullParameter(tokenRequest, "tokenRequest");
        Checks.checkNotNullParameter(access$getTokenResponse$p, "tokenResponse");
        // The shared API client is created on first use.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient apiClient = ApiClient.instance;
        // The client and then its api are each checked against null before saveToken is called.
        Checks.checkNotNull(apiClient);
        DriverApi driverApi = apiClient.api;
        Checks.checkNotNull(driverApi);
        // Not awaited: TokenCallback writes into the LiveData when the call completes.
        driverApi.saveToken(tokenRequest).enqueue(new TokenCallback(access$getTokenResponse$p));
        // Leaves the field on the LiveData the callback posts to.
        registerViewModel.tokenResponse = access$getTokenResponse$p;
        return Unit.INSTANCE;
    }
}
