/*
 * Holds booking history state for a screen: two LiveData fields that receive the list and details
 * answers, plus the ApiServiceHolder used to fetch them. Each fetch method first swaps in a new,
 * empty LiveData and then launches a job in viewModelScope. That job queues the request with a
 * callback posting into the field, so observers must attach to the field after calling fetch. When
 * the framework clears the view model, onCleared hands viewModelScope to ScopeUtils.cancelScope.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryRequest;
import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryResponse;
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsResponse;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.ScopeUtils;
import app.network.callback.ApiServiceHolder;
import app.tasks.CrashLogger;
import app.util.Checks;
import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsRequest;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;



public final class BookingHistoryViewModel extends ViewModel {

  public MutableLiveData<BookingHistoryResponse> bookingHistoryResponse;

  public MutableLiveData<BookingHistoryDetailsResponse> bookingHistoryDetailsResponse;

  public final ApiServiceHolder repository;

  public BookingHistoryViewModel(ApiServiceHolder bookingHistoryRepository) {
    Checks.checkNotNullParameter(bookingHistoryRepository, "bookingHistoryRepository");
    repository = bookingHistoryRepository;
    bookingHistoryResponse = new MutableLiveData();
    bookingHistoryDetailsResponse = new MutableLiveData();
  }

  @Override
  public final void onCleared() {
    ScopeUtils.cancelScope(ViewModelKt.getViewModelScope(this));
  }

  public final void fetchBookingHistory(BookingHistoryRequest request) {
    bookingHistoryResponse = new MutableLiveData();
    // Started through CrashLogger.launch, unlike the details fetch, which calls BuildersKt.launch
    // directly with the empty context and default start.
    CrashLogger.launch(ViewModelKt.getViewModelScope(this), new BookingHistoryJob(this, request, null));
  }

  public final void fetchBookingHistoryDetails(BookingHistoryDetailsRequest request) {
    bookingHistoryDetailsResponse = new MutableLiveData();
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingHistoryDetailsJob(this, request, null));
  }
}
