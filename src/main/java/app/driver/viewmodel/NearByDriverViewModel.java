package app.driver.viewmodel;

import com.mm.mti.driver.data.model.nearByDriver.NearByDriverRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.network.callback.DataServiceProvider;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverResponse;

public final class NearByDriverViewModel extends ViewModel {
    public final DataServiceProvider nearByDriverRepository;
    public MutableLiveData<NearByDriverResponse> nearByDriverResponse;

    /**
     * The holder is made here, so nearByDriverResponse is set from construction on.
     */
    public NearByDriverViewModel(DataServiceProvider dataServiceProvider) {
        this.nearByDriverRepository = dataServiceProvider;
        this.nearByDriverResponse = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }

    public final void getNearByDrivers(NearByDriverRequest request) {
        this.nearByDriverResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetNearByDriverAction(this, request, null));
    }
}
