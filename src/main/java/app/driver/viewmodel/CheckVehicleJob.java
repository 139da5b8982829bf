/*
 * Coroutine body that sends one checkVehicle request for RegisterViewModel. It does not go through
 * a repository. It takes the process-wide ApiClient.instance, creating it on first use, and calls
 * checkVehicle on its DriverApi with a CheckVehicleCallback bound to the view model's
 * checkVehicleResponse. invoke creates a fresh copy through create and runs invokeSuspend, which
 * returns Unit once the call is queued.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.register.CheckVehicleRequest;
import com.mm.mti.driver.data.model.register.CheckVehicleResponse;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.CheckVehicleCallback;
import app.util.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;




@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$checkVehicle$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckVehicleJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RegisterViewModel viewModel;

  public final CheckVehicleRequest request;

  public CheckVehicleJob(RegisterViewModel viewModel, CheckVehicleRequest request, Continuation<? super CheckVehicleJob> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume result is rethrown here, before the client is touched.
    ResultKt.throwOnFailure(result);
    RegisterViewModel viewModel = this.viewModel;
    CheckVehicleRequest request = this.request;
    // Read when the body runs, so the answer goes to the LiveData the view model holds at that
    // moment.
    MutableLiveData<CheckVehicleResponse> response = viewModel.checkVehicleResponse;
    Checks.checkNotNullParameter(request, "checkVehicleRequest");
    Checks.checkNotNullParameter(response, "checkVehicleResponse");
    // Lazily creates the shared client; LogOutJob, PreloadDataJob and RegisterJob read and fill
    // the same field, so whichever runs first builds it and the rest reuse it.
    if (ApiClient.instance == null) {
      ApiClient.instance = new ApiClient();
    }
    ApiClient client = ApiClient.instance;
    Checks.checkNotNull(client);
    DriverApi api = client.api;
    Checks.checkNotNull(api);
    api.checkVehicle(request).enqueue(new CheckVehicleCallback(response));
    viewModel.checkVehicleResponse = response;
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation)new CheckVehicleJob(this.viewModel, this.request, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((CheckVehicleJob)(Object)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
}
