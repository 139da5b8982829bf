package app.driver.viewmodel;

import androidx.lifecycle.s_2;
import com.mm.mti.driver.data.model.goOffline.GoOfflineResponse;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.network.callback.RatingRepository;
import app.util.Checks;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;


/**
 * Holds the offline-status LiveData that GoOfflineStatusContinuation fills through the
 * repository's api.
 */
public final class GoOfflineViewModel extends ViewModel {
    public final RatingRepository repository;
    public s_2<GoOfflineResponse> goOfflineResponse = new s_2<>();

    public GoOfflineViewModel(RatingRepository repository) {
        Checks.checkNotNullParameter(repository, "goOfflineRepository");
        this.repository = repository;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // This cancels pending coroutines in this scope. A request that is already enqueued holds
        // no link to the scope.
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }
}
