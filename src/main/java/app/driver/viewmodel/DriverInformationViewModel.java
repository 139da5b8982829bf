/*
 * Holds driver information for a screen as live data and starts its fetch. fetchDriverInformation
 * swaps in a new MutableLiveData and then launches GetDriverInformationCoroutine, which picks up
 * that new instance and has the network callback fill it. Observers must therefore read
 * driverInformation again after each fetch call, since the earlier instance gets no further
 * answer.
 */
package app.driver.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.mm.mti.driver.data.model.getDriverInformation.GetDriverInfoResponse;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import coroutines.ScopeKt;
import kotlin.jvm.internal.Intrinsics;
import app.network.callback.NotificationApiHolder;
import util.CrashLogger;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;

public final class DriverInformationViewModel extends ViewModel {
   public MutableLiveData<GetDriverInfoResponse> driverInformation;
   public final NotificationApiHolder repository;

   public DriverInformationViewModel(NotificationApiHolder driverInformationRepository) {
      super();
      Intrinsics.checkNotNullParameter(driverInformationRepository, "driverInformationRepository");
      this.repository = driverInformationRepository;
      this.driverInformation = new MutableLiveData<>();
   }

   @Override
   public final void onCleared() {
      // Passes the view model's scope to ScopeKt.cancelScope when the view model is cleared.
      ScopeKt.cancelScope(ViewModelKt.getViewModelScope(this));
   }

   public final void fetchDriverInformation(EmptyRequest request) {
      this.driverInformation = new MutableLiveData<>();
      CrashLogger.launch(ViewModelKt.getViewModelScope(this), new GetDriverInformationCoroutine(this, request, null));
   }

    /** The factory of this view model, as the QR screen asks for it. */
    public static ViewModelFactory provideDriverInformationViewModelFactory(Context context) {
        return Factories.driverInformationViewModelFactory(context);
    }
}
