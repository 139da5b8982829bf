/*
 * Coroutine body that calls preloadData for RegisterViewModel and routes the answer into
 * registerPreloadResponse through a RegisterPreloadCallback. It gets the DriverApi from the shared
 * ApiClient.instance, creating the client when it is still null. invoke builds a fresh copy via
 * create and runs invokeSuspend, which returns Unit once the call is queued.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.register.EmptyRequest;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import app.network.api.ApiClient;
import app.network.api.DriverApi;
import app.network.callback.RegisterPreloadCallback;
import app.util.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;




@DebugMetadata(c = "com.mm.mti.driver.viewmodels.RegisterViewModel$preloadData$1", f = "RegisterViewModel.kt", l = {}, m = "invokeSuspend")
public final class PreloadDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RegisterViewModel viewModel;

  public final EmptyRequest request;

  public PreloadDataJob(RegisterViewModel viewModel, EmptyRequest request, Continuation<? super PreloadDataJob> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    RegisterViewModel viewModel = this.viewModel;
    // The captured EmptyRequest is checked but not sent, since preloadData takes no argument.
    EmptyRequest request = this.request;
    // Read at run time, so the answer goes to whichever LiveData the view model holds when the
    // body runs.
    MutableLiveData<RegisterPreloadResponse> response = viewModel.registerPreloadResponse;
    Checks.checkNotNullParameter(request, "Request");
    Checks.checkNotNullParameter(response, "Response");
    if (ApiClient.instance == null) {
      ApiClient.instance = new ApiClient();
    }
    ApiClient client = ApiClient.instance;
    Checks.checkNotNull(client);
    DriverApi api = client.api;
    Checks.checkNotNull(api);
    api.preloadData().enqueue(new RegisterPreloadCallback(response));
    viewModel.registerPreloadResponse = response;
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Ignores value and copies the captured view model and request into a new instance bound to
    // completion.
    return (Continuation)new PreloadDataJob(this.viewModel, this.request, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((PreloadDataJob)(Object)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
}
