package app.driver.viewmodel;

import android.content.Context;
import com.mm.mti.driver.data.model.register.RegisterRequest;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.network.callback.ApiServiceProvider;
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationRequest;
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationResponse;
import com.mm.mti.driver.data.model.logout.LogOutResponse;
import com.mm.mti.driver.data.model.register.CheckVehicleRequest;
import com.mm.mti.driver.data.model.register.CheckVehicleResponse;
import com.mm.mti.driver.data.model.register.DriverInfoRequest;
import com.mm.mti.driver.data.model.register.DriverInfoResponse;
import com.mm.mti.driver.data.model.register.EmptyRequest;
import com.mm.mti.driver.data.model.register.OTPResponse;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import com.mm.mti.driver.data.model.register.RegisterResponse;
import com.mm.mti.driver.data.model.register.RequestOTPRequest;
import com.mm.mti.driver.data.model.register.TNCRequest;
import com.mm.mti.driver.data.model.register.TNCResponse;
import com.mm.mti.driver.data.model.register.TokenRequest;
import com.mm.mti.driver.data.model.register.TokenResponse;
import com.mm.mti.driver.data.model.register.VehicleInfoRequest;
import com.mm.mti.driver.data.model.register.VehicleInfoResponse;

/**
 * View model for the registration flow. Each request method swaps in a fresh holder, then launches
 * a job that reads that field, hands it to its callback and writes it back.
 */
public final class RegisterViewModel extends ViewModel {
    public final ApiServiceProvider registerRepository;
    public MutableLiveData<RegisterResponse> registerResponse;
    public MutableLiveData<TokenResponse> tokenResponse;
    public MutableLiveData<UpdateCurrentLocationResponse> updateLocationResponse;
    public MutableLiveData<RegisterPreloadResponse> registerPreloadResponse;
    public MutableLiveData<DriverInfoResponse> driverInfoResponse;
    public MutableLiveData<VehicleInfoResponse> vehicleInfoResponse;
    public MutableLiveData<TNCResponse> tncResponse;
    public MutableLiveData<CheckVehicleResponse> checkVehicleResponse;
    public MutableLiveData<LogOutResponse> logOutResponse;
    public MutableLiveData<OTPResponse> requestOtpResponse;
    public MutableLiveData<OTPResponse> verifyOtpResponse;

    /**
     * Every holder is created here, so the fields are non-null from construction and jobs can pass
     * them straight to callbacks.
     */
    public RegisterViewModel(ApiServiceProvider registerRepository) {
        this.registerRepository = registerRepository;
        this.registerResponse = new MutableLiveData<>();
        this.tokenResponse = new MutableLiveData<>();
        this.updateLocationResponse = new MutableLiveData<>();
        this.registerPreloadResponse = new MutableLiveData<>();
        this.driverInfoResponse = new MutableLiveData<>();
        this.vehicleInfoResponse = new MutableLiveData<>();
        this.tncResponse = new MutableLiveData<>();
        this.checkVehicleResponse = new MutableLiveData<>();
        this.logOutResponse = new MutableLiveData<>();
        this.requestOtpResponse = new MutableLiveData<>();
        this.verifyOtpResponse = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }

    /**
     * The field is replaced before the launch because the job reads it when it runs. Reversing the
     * order could deliver the reply into the old holder. Observers bound to the old holder stop
     * receiving, so rebind after each call.
     */
    public final void checkVehicle(CheckVehicleRequest checkVehicleRequest) {
        this.checkVehicleResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckVehicleJob(this, checkVehicleRequest, null));
    }

    public final void preloadRegister(EmptyRequest emptyRequest) {
        this.registerPreloadResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadDataJob(this, emptyRequest, null));
    }

    /**
     * requestOtpResponse is separate from verifyOtpResponse, even though both carry OTPResponse.
     */
    public final void requestOtp(RequestOTPRequest requestOTPRequest) {
        this.requestOtpResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestOtpContinuation(this, requestOTPRequest, null));
    }

    public final void submitDriverInfo(DriverInfoRequest driverInfoRequest) {
        this.driverInfoResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDriverInfoContinuation(this, driverInfoRequest, null));
    }

    public final void submitTnc(TNCRequest tNCRequest) {
        this.tncResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTncContinuation(this, tNCRequest, null));
    }

    public final void fetchToken(TokenRequest tokenRequest) {
        this.tokenResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTokenContinuation(this, tokenRequest, null));
    }

    public final void submitVehicleInfo(VehicleInfoRequest vehicleInfoRequest) {
        this.vehicleInfoResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveVehicleInfoContinuation(this, vehicleInfoRequest, null));
    }

    /**
     * Same pattern as above. RegisterUpdateLocationCoroutine reads updateLocationResponse, passes
     * it to its callback and writes it back unchanged.
     */
    public final void updateCurrentLocation(UpdateCurrentLocationRequest updateCurrentLocationRequest) {
        this.updateLocationResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterUpdateLocationCoroutine(this, updateCurrentLocationRequest, null));
    }

    public final void register(RegisterRequest registerRequest) {
        this.registerResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterJob(this, registerRequest, null));
    }

    /** The same job as fetchToken, under the name the token listener calls. */
    public final void updateToken(TokenRequest tokenRequest) {
        fetchToken(tokenRequest);
    }

    /** The same job as submitDriverInfo, under the name the profile screen calls. */
    public final void saveDriverInfo(DriverInfoRequest driverInfoRequest) {
        submitDriverInfo(driverInfoRequest);
    }

    /** The factory of this view model, as the QR screen asks for it. */
    public static ViewModelFactory provideRegisterViewModelFactory(Context context) {
        return Factories.registerViewModelFactory(context);
    }
}
