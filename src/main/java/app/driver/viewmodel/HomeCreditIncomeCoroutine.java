/*
 * Posts a credit income request for HomeViewModel.updateCreditIncome and delivers the answer into
 * the view model's creditIncomeResponse. Unlike the booking coroutines, it does not go through the
 * view model's repository. j takes the API from the process-wide ApiClient, creating that client
 * on first use, and enqueues the call with a CreditIncomeCallback that holds the LiveData. a and n
 * give each invocation its own copy carrying the same view model and request.
 */
package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.CreditIncomeCallback;
import com.mm.mti.driver.data.model.home.CreditIncomeRequest;
import com.mm.mti.driver.data.model.home.CreditIncomeResponse;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mm.mti.driver.viewmodels.HomeViewModel$updateCreditIncome$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeCreditIncomeCoroutine extends oi.g_2 implements ti.p_2 {
    public final CreditIncomeRequest $creditIncomeRequest;
    public final HomeViewModel this$0;

    public HomeCreditIncomeCoroutine(HomeViewModel viewModel, CreditIncomeRequest creditIncomeRequest, mi.d_2<? super HomeCreditIncomeCoroutine> continuation) {
        super(continuation);
        this.this$0 = viewModel;
        this.$creditIncomeRequest = creditIncomeRequest;
    }

    @Override
    public final mi.d_2<hi.m_2> a(Object obj, mi.d_2<?> continuation) {
        return (mi.d_2<hi.m_2>) (mi.d_2) new HomeCreditIncomeCoroutine(this.this$0, this.$creditIncomeRequest, (mi.d_2) continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((HomeCreditIncomeCoroutine) (Object) a((kl.w_2) scope, (mi.d_2) continuation)).j(hi.m_2.a);
    }

    @Override
    public final Object j(Object obj) {
        ac.g_2.W0(obj);
        HomeViewModel viewModel = this.this$0;
        CreditIncomeRequest request = this.$creditIncomeRequest;
        // updateCreditIncome set this field to a new object before launching, so the callback is
        // bound to the object the caller should now observe.
        androidx.lifecycle.MutableLiveData<CreditIncomeResponse> response = viewModel.creditIncomeResponse;
        // ApiClient.instance is static and shared: whichever coroutine runs first creates the
        // client, and every later one reuses it and its api.
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        DriverApi api = ApiClient.instance.api;
        api.updateCreditIncome(request).enqueue(new CreditIncomeCallback(response));
        // Reassigns the same LiveData, so the field still points at the object the callback fills.
        viewModel.creditIncomeResponse = response;
        return hi.m_2.a;
    }
}
