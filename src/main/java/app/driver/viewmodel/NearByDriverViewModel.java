/*
 * Holds the nearby-driver result for its observers. getNearByDrivers puts a new LiveData in
 * nearByDriverResponse and then launches GetNearByDriverAction, which binds that instance to a
 * network callback. Each call therefore leaves a new instance that observers have to re-read.
 */
package app.driver.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.MutableLiveData;
import app.network.callback.DataServiceProvider;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverResponse;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class NearByDriverViewModel extends g0_2 {
    public final DataServiceProvider nearByDriverRepository;
    /**
     * Replaced on every getNearByDrivers call; GetNearByDriverAction reads it after that swap.
     */
    public MutableLiveData<NearByDriverResponse> nearByDriverResponse;

    public NearByDriverViewModel(DataServiceProvider dataServiceProvider) {
        this.nearByDriverRepository = dataServiceProvider;
        this.nearByDriverResponse = new MutableLiveData<>();
    }

    @Override
    public final void d() {
        ga.a_2.H0(s7.a_2.J(this));
    }

    /**
     * Swapping the LiveData before the launch keeps results of earlier requests out of the
     * instance returned for this one.
     */
    public final void getNearByDrivers(NearByDriverRequest request) {
        this.nearByDriverResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetNearByDriverAction(this, request, null));
    }
}
