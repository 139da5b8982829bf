/*
 * Runs one delete-emergency-contact call for EmergencyContactViewModel as a coroutine body with no
 * suspension point. invoke makes a fresh copy via create and runs invokeSuspend. That body reads
 * the view model's repository and its deleteEmergencyContactResponse live data at that moment,
 * enqueues the delete request with a callback holding that live data, and returns Unit without
 * waiting for the answer. Observers must watch that same live data instance to see the result.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactRequest;
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.network.callback.DeleteEmergencyContactCallback;
import app.network.callback.DriverInfoApiHolder;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(
   c = "com.mm.mti.driver.viewmodels.EmergencyContactListViewModel$deleteEmergencyContact$1",
   f = "EmergencyContactListViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeleteEmergencyContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DeleteEmergencyContactRequest deleteRequest;
   public final EmergencyContactViewModel viewModel;

   public DeleteEmergencyContactCoroutine(EmergencyContactViewModel viewModel, DeleteEmergencyContactRequest deleteRequest, Continuation<? super DeleteEmergencyContactCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.deleteRequest = deleteRequest;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A new instance per start, holding the same view model and request; the value argument is
      // not read.
      return (Continuation<Unit>)(Continuation)(new DeleteEmergencyContactCoroutine(this.viewModel, this.deleteRequest, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DeleteEmergencyContactCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure result; the Unit that invoke passes goes through unchanged.
      ResultKt.throwOnFailure(result);
      EmergencyContactViewModel model = this.viewModel;
      DriverInfoApiHolder repo = model.repository;
      DeleteEmergencyContactRequest request = this.deleteRequest;
      MutableLiveData<DeleteEmergencyContactResponse> response = model.deleteEmergencyContactResponse;
      // Forces a NullPointerException on a null repository before the request is checked.
      repo.getClass();
      Intrinsics.checkNotNullParameter(request, "deleteEmergencyContactRequest");
      Intrinsics.checkNotNullParameter(response, "deleteEmergencyContactResponse");
      // The callback posts the server answer into the live data.
      repo.apiService.deleteEmergencyContact(request).enqueue(new DeleteEmergencyContactCallback(response));
      model.getClass();
      // Reassigns the very instance read above, leaving the field on the live data the callback
      // was given.
      model.deleteEmergencyContactResponse = response;
      return Unit.INSTANCE;
   }
}
