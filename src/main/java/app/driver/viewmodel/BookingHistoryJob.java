/*
 * Coroutine body behind BookingHistoryViewModel.fetchBookingHistory, which starts it through
 * CrashLogger.launch in viewModelScope. invoke builds a fresh copy via create with the given
 * completion and runs its invokeSuspend. That queues one getBookingHistory call on the
 * repository's api with a BookingHistoryCallback bound to the view model's bookingHistoryResponse,
 * then returns Unit once the call is queued.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryRequest;
import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryResponse;
import app.network.callback.ApiServiceHolder;
import app.network.callback.BookingHistoryCallback;
import app.util.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;




@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingHistoryViewModel$getBookingHistory$1", f = "BookingHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookingHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BookingHistoryViewModel viewModel;

  public final BookingHistoryRequest request;

  public BookingHistoryJob(BookingHistoryViewModel viewModel, BookingHistoryRequest request, Continuation<? super BookingHistoryJob> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume result is rethrown here, so no request goes out after an error.
    ResultKt.throwOnFailure(result);
    BookingHistoryViewModel viewModel = this.viewModel;
    ApiServiceHolder repository = viewModel.repository;
    BookingHistoryRequest request = this.request;
    // Read at run time, not launch time: if fetchBookingHistory ran again in between, the answer
    // lands in the newer LiveData.
    MutableLiveData<BookingHistoryResponse> response = viewModel.bookingHistoryResponse;
    Checks.checkNotNullParameter(request, "bookingHistoryRequest");
    Checks.checkNotNullParameter(response, "bookingHistoryResponsedata");
    repository.api.getBookingHistory(request).enqueue(new BookingHistoryCallback(response));
    viewModel.bookingHistoryResponse = response;
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Ignores value and copies the captured view model and request into a new instance bound to
    // completion.
    return (Continuation)new BookingHistoryJob(this.viewModel, this.request, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((BookingHistoryJob)(Object)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
}
