/*
 * Exposes the outcome of rating a passenger as live data. ratePassenger installs a fresh
 * MutableLiveData and then starts RatingPassengerCoroutine, which sends the request and binds the
 * answer to that new instance. Observers must therefore re-read ratingPassenger after every call.
 */
package app.driver.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerRequest;
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerResponse;
import coroutines.ScopeKt;
import kotlin.jvm.internal.Intrinsics;
import app.network.callback.WalletRepository;
import util.CrashLogger;
import androidx.lifecycle.MutableLiveData;

public final class RatingPassengerViewModel extends ViewModel {
   public final WalletRepository repository;
   public MutableLiveData<RatingPassengerResponse> ratingPassenger;

   public RatingPassengerViewModel(WalletRepository ratingPassengerRepository) {
      super();
      Intrinsics.checkNotNullParameter(ratingPassengerRepository, "ratingPassengerRespository");
      this.repository = ratingPassengerRepository;
      this.ratingPassenger = new MutableLiveData<>();
   }

   @Override
   public final void onCleared() {
      // Hands the view model's scope to ScopeKt.cancelScope once the view model is cleared.
      ScopeKt.cancelScope(ViewModelKt.getViewModelScope(this));
   }

   public final void ratePassenger(RatingPassengerRequest request) {
      this.ratingPassenger = new MutableLiveData<>();
      CrashLogger.launch(ViewModelKt.getViewModelScope(this), new RatingPassengerCoroutine(this, request, null));
   }
}
