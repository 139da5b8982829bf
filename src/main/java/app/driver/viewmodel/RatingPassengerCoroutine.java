/*
 * Runs one passenger-rating submission for RatingPassengerViewModel as a coroutine body without
 * suspension points. invoke makes a fresh copy via create and runs invokeSuspend. That body reads
 * the view model's repository and its ratingPassenger live data when it runs, enqueues
 * ratePassenger with a RatingPassengerCallback bound to that live data, and returns Unit before
 * any answer arrives. After the view model's ratePassenger, the field it reads holds the newly
 * installed instance.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerRequest;
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.network.callback.RatingPassengerCallback;
import app.network.callback.WalletRepository;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(
   c = "com.mm.mti.driver.viewmodels.RatingPassengerViewModel$RatingPassenger$1",
   f = "RatingPassengerViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RatingPassengerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RatingPassengerRequest ratingRequest;
   public final RatingPassengerViewModel viewModel;

   public RatingPassengerCoroutine(RatingPassengerViewModel viewModel, RatingPassengerRequest ratingRequest, Continuation<? super RatingPassengerCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.ratingRequest = ratingRequest;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a separate instance per launch with the same view model and request; the value
      // argument is not read.
      return (Continuation<Unit>)(Continuation)(new RatingPassengerCoroutine(this.viewModel, this.ratingRequest, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RatingPassengerCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure result; invoke passes Unit, which goes through.
      ResultKt.throwOnFailure(result);
      RatingPassengerViewModel model = this.viewModel;
      WalletRepository repo = model.repository;
      RatingPassengerRequest request = this.ratingRequest;
      MutableLiveData<RatingPassengerResponse> response = model.ratingPassenger;
      // getClass makes a null repository throw NullPointerException before the checks below.
      repo.getClass();
      Intrinsics.checkNotNullParameter(request, "ratingPassengerRequest");
      Intrinsics.checkNotNullParameter(response, "ratingPassengerResponse");
      // The callback posts the server answer into the live data.
      repo.apiService.ratePassenger(request).enqueue(new RatingPassengerCallback(response));
      model.getClass();
      // Assigns back the instance read above; the field keeps the live data the callback fills.
      model.ratingPassenger = response;
      return Unit.INSTANCE;
   }
}
