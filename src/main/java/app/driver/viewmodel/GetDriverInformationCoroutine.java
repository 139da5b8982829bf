/*
 * Runs one driver-information request for DriverInformationViewModel as a coroutine body that does
 * not suspend. invoke builds a fresh copy through create and runs invokeSuspend. That body takes
 * the view model's repository and its driverInformation live data as they are at that moment,
 * enqueues getDriverInfo with a DriverInfoCallback2 bound to that live data, and returns Unit
 * straight away. fetchDriverInformation replaces the live data before launching, so the body reads
 * the instance installed by that call rather than the one before it.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.getDriverInformation.GetDriverInfoResponse;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.network.callback.DriverInfoCallback2;
import app.network.callback.NotificationApiHolder;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(
   c = "com.mm.mti.driver.viewmodels.DriverInformationViewModel$getDriverInformation$1",
   f = "DriverInformationViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetDriverInformationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EmptyRequest emptyRequest;
   public final DriverInformationViewModel viewModel;

   public GetDriverInformationCoroutine(DriverInformationViewModel viewModel, EmptyRequest emptyRequest, Continuation<? super GetDriverInformationCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.emptyRequest = emptyRequest;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Gives each launch its own instance with the same view model and request; the value
      // argument is unused.
      return (Continuation<Unit>)(Continuation)(new GetDriverInformationCoroutine(this.viewModel, this.emptyRequest, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((GetDriverInformationCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed result; the Unit handed in by invoke passes.
      ResultKt.throwOnFailure(result);
      DriverInformationViewModel model = this.viewModel;
      NotificationApiHolder repo = model.repository;
      EmptyRequest request = this.emptyRequest;
      MutableLiveData<GetDriverInfoResponse> response = model.driverInformation;
      // A null repository throws NullPointerException here, before the parameter checks.
      repo.getClass();
      Intrinsics.checkNotNullParameter(request, "emptyRequest");
      Intrinsics.checkNotNullParameter(response, "driverInformationResponse");
      // The callback posts the server answer into the live data.
      repo.apiService.getDriverInfo(request).enqueue(new DriverInfoCallback2(response));
      model.getClass();
      // Writes back the instance read above, so the field stays on the live data the callback
      // fills.
      model.driverInformation = response;
      return Unit.INSTANCE;
   }
}
