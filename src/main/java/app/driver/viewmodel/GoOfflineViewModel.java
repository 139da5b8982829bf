/*
 * Holds the repository and reply LiveData that GoOfflineStatusContinuation uses, and cancels the
 * view model's coroutine scope when the view model is cleared.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.goOffline.GoOfflineResponse;
import androidx.lifecycle.ViewModel;
import app.coroutine.CoroutineScopes;
import app.lifecycle.ViewModelScopes;
import app.network.callback.RatingRepository;
import app.util.Checks;
import androidx.lifecycle.MutableLiveData;


public final class GoOfflineViewModel extends ViewModel {
    public final RatingRepository repository;
    /**
     * This class never replaces it; GoOfflineStatusContinuation reads it when it runs and hands it
     * to its callback.
     */
    public MutableLiveData<GoOfflineResponse> goOfflineResponse = new MutableLiveData<>();

    public GoOfflineViewModel(RatingRepository repository) {
        Checks.checkNotNullParameter(repository, "goOfflineRepository");
        this.repository = repository;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Stops any status body still queued in this scope once the view model goes away.
        CoroutineScopes.cancel(ViewModelScopes.getViewModelScope(this));
    }
}
