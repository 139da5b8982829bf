package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.CreditIncomeCallback;
import com.mm.mti.driver.data.model.home.CreditIncomeRequest;
import com.mm.mti.driver.data.model.home.CreditIncomeResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Job launched by HomeViewModel.updateCreditIncome. It posts the credit-income request and returns
 * without waiting for the reply.
 */
@DebugMetadata(c = "com.mm.mti.driver.viewmodels.HomeViewModel$updateCreditIncome$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeCreditIncomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreditIncomeRequest $creditIncomeRequest;
    public final HomeViewModel this$0;

    public HomeCreditIncomeCoroutine(HomeViewModel viewModel, CreditIncomeRequest creditIncomeRequest, Continuation<? super HomeCreditIncomeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$creditIncomeRequest = creditIncomeRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeCreditIncomeCoroutine(this.this$0, this.$creditIncomeRequest, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeCreditIncomeCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeViewModel viewModel = this.this$0;
        CreditIncomeRequest request = this.$creditIncomeRequest;
        // Reads the holder that updateCreditIncome has just replaced, so this reply goes only to
        // observers of that new holder.
        androidx.lifecycle.s_2<CreditIncomeResponse> response = viewModel.creditIncomeResponse;
        // Creates the shared ApiClient on first use, so that .api below can be reached.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        api.updateCreditIncome(request).enqueue(new CreditIncomeCallback(response));
        // Stores back the same holder read above.
        viewModel.creditIncomeResponse = response;
        return Unit.INSTANCE;
    }
}
