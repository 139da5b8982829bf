/*
 * Coroutine body that sends one register call with the captured RegisterRequest and routes the
 * answer into RegisterViewModel's registerResponse through a RegisterCallback. The DriverApi comes
 * from the process-wide ApiClient.instance, which the body creates if it is still null. The
 * coroutine machinery calls invoke, which makes a fresh copy via create and runs invokeSuspend
 * once; that returns Unit as soon as the call is queued.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.register.RegisterRequest;
import com.mm.mti.driver.data.model.register.RegisterResponse;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.RegisterCallback;
import app.util.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;




@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$register$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RegisterViewModel viewModel;

  public final RegisterRequest request;

  public RegisterJob(RegisterViewModel viewModel, RegisterRequest request, Continuation<? super RegisterJob> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failed resume result before anything is sent.
    ResultKt.throwOnFailure(result);
    RegisterViewModel viewModel = this.viewModel;
    RegisterRequest request = this.request;
    MutableLiveData<RegisterResponse> response = viewModel.registerResponse;
    Checks.checkNotNullParameter(request, "registerRequest");
    Checks.checkNotNullParameter(response, "registerResponse");
    // Shared lazy client: whichever of this job, CheckVehicleJob, LogOutJob or PreloadDataJob runs
    // first creates it, and the rest reuse it.
    if (ApiClient.instance == null) {
      ApiClient.instance = new ApiClient();
    }
    ApiClient client = ApiClient.instance;
    Checks.checkNotNull(client);
    DriverApi api = client.api;
    Checks.checkNotNull(api);
    api.register(request).enqueue(new RegisterCallback(response));
    // Writes back the instance read above, so the field keeps pointing at the LiveData the
    // callback was given.
    viewModel.registerResponse = response;
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation)new RegisterJob(this.viewModel, this.request, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((RegisterJob)(Object)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
}
