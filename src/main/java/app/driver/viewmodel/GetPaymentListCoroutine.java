/*
 * Runs one payment-type list request for PaymentListViewModel as a coroutine body that does not
 * suspend. invokeSuspend reads the view model's paymentListResponse live data and gets the driver
 * API from the shared ApiClient, creating that client on first use. It then enqueues
 * topUpPaymentTypes with a PaymentListCallback bound to the live data. The view model's repository
 * is only checked for null; the request itself goes through ApiClient.
 */
package app.driver.viewmodel;

import app.network.api.ApiClient;
import app.network.api.DriverApi;
import com.mm.mti.driver.network.response.PaymentListResponse;
import com.mm.mti.driver.viewmodels.PaymentListViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.network.callback.BookingApiHolder;
import app.network.callback.PaymentListCallback;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(
   c = "com.mm.mti.driver.viewmodels.PaymentListViewModel$getPaymentList$1",
   f = "PaymentListViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetPaymentListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PaymentListViewModel viewModel;

   public GetPaymentListCoroutine(PaymentListViewModel viewModel, Continuation<? super GetPaymentListCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each launch gets a new instance holding the same view model; the value argument is unused.
      return (Continuation<Unit>)(Continuation)(new GetPaymentListCoroutine(this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((GetPaymentListCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PaymentListViewModel model = this.viewModel;
      BookingApiHolder repo = model.repository;
      MutableLiveData<PaymentListResponse> response = model.paymentListResponse;
      // Throws NullPointerException on a null repository; nothing else of it is used.
      repo.getClass();
      Intrinsics.checkNotNullParameter(response, "paymentListResponse");
      // Lazily creates the shared API client.
      if (ApiClient.instance == null) {
         ApiClient.instance = new ApiClient();
      }

      ApiClient client = ApiClient.instance;
      // Throws if the client or its driverApi is null, so a missing driver API fails here rather
      // than at enqueue.
      Intrinsics.checkNotNull(client);
      DriverApi driverApi = client.driverApi;
      Intrinsics.checkNotNull(driverApi);
      driverApi.topUpPaymentTypes().enqueue(new PaymentListCallback(response));
      model.getClass();
      // Stores back the same instance, leaving the field on the live data the callback fills.
      model.paymentListResponse = response;
      return Unit.INSTANCE;
   }
}
