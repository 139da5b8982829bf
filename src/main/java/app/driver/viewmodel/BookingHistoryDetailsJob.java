/*
 * Coroutine body that sends one booking-history-details request for BookingHistoryViewModel, which
 * builds it in fetchBookingHistoryDetails and launches it in viewModelScope. The coroutine
 * machinery calls invoke, which makes a fresh copy through create and runs invokeSuspend once.
 * invokeSuspend has no suspension point: it queues getBookingHistoryDetails on the repository's
 * api with a BookingHistoryDetailsCallback bound to the view model's details LiveData, then
 * returns Unit.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsRequest;
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsResponse;
import app.network.callback.ApiServiceHolder;
import app.network.callback.BookingHistoryDetailsCallback;
import app.util.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;




@DebugMetadata(c = "com.mm.mti.driver.viewmodels.BookingHistoryViewModel$getBookingHistoryDetails$1", f = "BookingHistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookingHistoryDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BookingHistoryViewModel viewModel;

  public final BookingHistoryDetailsRequest request;

  public BookingHistoryDetailsJob(BookingHistoryViewModel viewModel, BookingHistoryDetailsRequest request, Continuation<? super BookingHistoryDetailsJob> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.request = request;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure, before any request is queued.
    ResultKt.throwOnFailure(result);
    BookingHistoryViewModel viewModel = this.viewModel;
    ApiServiceHolder repository = viewModel.repository;
    BookingHistoryDetailsRequest request = this.request;
    // The LiveData is read when the body runs, not when it was launched, so the answer goes to
    // whichever instance the view model holds at that moment.
    MutableLiveData<BookingHistoryDetailsResponse> response = viewModel.bookingHistoryDetailsResponse;
    Checks.checkNotNullParameter(request, "request");
    Checks.checkNotNullParameter(response, "responseData");
    repository.api.getBookingHistoryDetails(request).enqueue(new BookingHistoryDetailsCallback(response));
    viewModel.bookingHistoryDetailsResponse = response;
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation)new BookingHistoryDetailsJob(this.viewModel, this.request, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((BookingHistoryDetailsJob)(Object)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
}
