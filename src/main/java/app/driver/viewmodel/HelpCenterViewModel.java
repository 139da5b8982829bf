/*
 * Holds the repository and help-center LiveData, and starts GetHelpCenterContinuation in the view
 * model's scope to fill that LiveData.
 */
package app.driver.viewmodel;

import com.mm.mti.driver.data.model.helpCenter.HelpCenterResponse;
import androidx.lifecycle.ViewModel;
import app.network.callback.ApiServiceProvider;
import app.util.Checks;
import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;


public final class HelpCenterViewModel extends ViewModel {
    public final ApiServiceProvider repository;
    public MutableLiveData<HelpCenterResponse> helpCenterResponse = new MutableLiveData<>();

    public HelpCenterViewModel(ApiServiceProvider apiServiceProvider) {
        Checks.checkNotNullParameter(apiServiceProvider, "helpCenterReposity");
        this.repository = apiServiceProvider;
    }

    public final void fetchHelpCenter(EmptyRequest request) {
        // A new LiveData for each fetch; observers must read helpCenterResponse after this call,
        // since the old instance never gets this reply.
        this.helpCenterResponse = new MutableLiveData<>();
        // The continuation is null because launch supplies its own through create.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetHelpCenterContinuation(this, request, null));
    }
}
