/*
 * Coroutine body that sends an endJob request for EndJobViewModel and routes the answer into its
 * endJobResponse through an EndJobCallback. The static launch starts it in the view model's
 * viewModelScope with the empty context and default start. The coroutine machinery then calls
 * invoke, which builds a fresh copy through create and runs invokeSuspend once. invokeSuspend uses
 * the view model's TripRepository api and returns Unit once the call is queued.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.endJob.EndJobRequest;
import com.mm.mti.driver.data.model.endJob.EndJobResponse;
import app.network.callback.EndJobCallback;
import app.network.callback.TripRepository;
import app.util.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;




@DebugMetadata(c = "com.mm.mti.driver.viewmodels.EndJobViewModel$endJob$1", f = "EndJobViewModel.kt", l = {}, m = "invokeSuspend")
public final class EndJobJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final EndJobViewModel viewModel;

  public final EndJobRequest request;

  public EndJobJob(EndJobViewModel viewModel, EndJobRequest request, Continuation<? super EndJobJob> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume result is rethrown before the request is queued.
    ResultKt.throwOnFailure(result);
    EndJobViewModel viewModel = this.viewModel;
    TripRepository repository = viewModel.repository;
    EndJobRequest request = this.request;
    // Shared with EndJobLattarJob: both jobs write into this same endJobResponse field, each
    // through its own callback class.
    MutableLiveData<EndJobResponse> response = viewModel.endJobResponse;
    Checks.checkNotNullParameter(request, "endJobRequest");
    Checks.checkNotNullParameter(response, "endJobResponse");
    repository.api.endJob(request).enqueue(new EndJobCallback(response));
    viewModel.endJobResponse = response;
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation)new EndJobJob(this.viewModel, this.request, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((EndJobJob)(Object)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

    /** Sends the end of a booking trip; the answer fills endJobResponse. */
    public static void launch(EndJobViewModel viewModel, EndJobRequest request) {
        // The job is built with a null completion; launch supplies the real one when it calls
        // create.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EndJobJob(viewModel, request, null));
    }
}
