package app.driver.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;
import app.network.callback.DataServiceProvider;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverResponse;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

public final class NearByDriverViewModel extends g0_2 {
    public final DataServiceProvider nearByDriverRepository;
    public s_2<NearByDriverResponse> nearByDriverResponse;

    /**
     * The holder is made here, so nearByDriverResponse is set from construction on.
     */
    public NearByDriverViewModel(DataServiceProvider dataServiceProvider) {
        this.nearByDriverRepository = dataServiceProvider;
        this.nearByDriverResponse = new s_2<>();
    }

    @Override
    public final void onCleared() {
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }

    public final void getNearByDrivers(NearByDriverRequest request) {
        this.nearByDriverResponse = new s_2<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetNearByDriverAction(this, request, null));
    }
}
