/*
 * Coroutine body behind EmergencyContactViewModel.getEmergencyContactList. It queues one
 * getEmergencyContactList call on the view model's DriverInfoApiHolder api, passing the
 * EmptyRequest along, with an EmergencyContactListCallback bound to emergencyContactListResponse.
 * invoke creates a fresh copy through create and runs invokeSuspend, which has no suspension point
 * and returns Unit once the call is queued.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.emergency.EmergencyContactListResponse;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import app.network.callback.DriverInfoApiHolder;
import app.network.callback.EmergencyContactListCallback;
import app.util.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;




@DebugMetadata(c = "com.mm.mti.driver.viewmodels.EmergencyContactListViewModel$getEmergencyContactList$1", f = "EmergencyContactListViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetEmergencyContactListJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final EmergencyContactViewModel viewModel;

  public final EmptyRequest request;

  public GetEmergencyContactListJob(EmergencyContactViewModel viewModel, EmptyRequest request, Continuation<? super GetEmergencyContactListJob> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure.
    ResultKt.throwOnFailure(result);
    EmergencyContactViewModel viewModel = this.viewModel;
    DriverInfoApiHolder repository = viewModel.repository;
    EmptyRequest request = this.request;
    // Read when the body runs. getEmergencyContactList swaps in a new LiveData just before
    // launching, so this is normally that new instance, unless a later call replaced it first.
    MutableLiveData<EmergencyContactListResponse> response = viewModel.emergencyContactListResponse;
    Checks.checkNotNullParameter(request, "emptyRequest");
    Checks.checkNotNullParameter(response, "emergencyContactListResponse");
    repository.api.getEmergencyContactList(request).enqueue(new EmergencyContactListCallback(response));
    viewModel.emergencyContactListResponse = response;
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // The value argument is ignored; only the captured view model and request carry into the copy.
    return (Continuation)new GetEmergencyContactListJob(this.viewModel, this.request, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((GetEmergencyContactListJob)(Object)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
}
