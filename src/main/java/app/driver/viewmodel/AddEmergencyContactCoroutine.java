/*
 * Runs one add-emergency-contact call for EmergencyContactViewModel as a coroutine body that never
 * suspends. invoke builds a fresh copy through create and then runs invokeSuspend. That body takes
 * the view model's repository and its current addEmergencyContactResponse live data, enqueues the
 * request with a callback bound to that live data, and returns at once. The live data is read when
 * the body runs, not when the object is built.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.emergency.AddEmergencyContactRequest;
import com.mm.mti.driver.data.model.emergency.AddEmergencyContactResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.network.callback.AddEmergencyContactCallback;
import app.network.callback.DriverInfoApiHolder;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(
   c = "com.mm.mti.driver.viewmodels.EmergencyContactListViewModel$addEmergencyContact$1",
   f = "EmergencyContactListViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddEmergencyContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AddEmergencyContactRequest addContactRequest;
   public final EmergencyContactViewModel viewModel;

   public AddEmergencyContactCoroutine(EmergencyContactViewModel viewModel, AddEmergencyContactRequest addContactRequest, Continuation<? super AddEmergencyContactCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.addContactRequest = addContactRequest;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each launch gets its own instance carrying the same view model and request; the value
      // argument is ignored.
      return (Continuation<Unit>)(Continuation)(new AddEmergencyContactCoroutine(this.viewModel, this.addContactRequest, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AddEmergencyContactCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows only for a failed resume; the Unit passed by invoke goes through.
      ResultKt.throwOnFailure(result);
      EmergencyContactViewModel model = this.viewModel;
      DriverInfoApiHolder repo = model.repository;
      AddEmergencyContactRequest request = this.addContactRequest;
      MutableLiveData<AddEmergencyContactResponse> response = model.addEmergencyContactResponse;
      // getClass throws NullPointerException if the repository is null, before anything is sent.
      repo.getClass();
      Intrinsics.checkNotNullParameter(request, "addEmergencyContactRequest");
      Intrinsics.checkNotNullParameter(response, "addEmergencyContactListResponse");
      // The callback posts the server answer into the live data.
      repo.apiService.addEmergencyContact(request).enqueue(new AddEmergencyContactCallback(response));
      model.getClass();
      // Stores back the instance read above, so the field keeps pointing at the live data the
      // callback fills.
      model.addEmergencyContactResponse = response;
      return Unit.INSTANCE;
   }
}
