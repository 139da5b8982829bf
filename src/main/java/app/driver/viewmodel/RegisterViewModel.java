/*
 * Drives driver registration and account setup by starting one network job per step and exposing
 * each step's answer as its own MutableLiveData. Each launcher replaces its field with a fresh
 * MutableLiveData before starting the job, so a screen must read the field after the call to
 * observe the new object. register starts its job with BuildersKt.launch in viewModelScope. The
 * other launchers hand their job to ak.i_2.l0 with s7.a_2.J(this), and d passes that same value to
 * ga.a_2.H0. Some methods are second names that forward to another launcher.
 */
package app.driver.viewmodel;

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
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import com.mm.mti.driver.data.model.register.RegisterRequest;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterViewModel extends androidx.lifecycle.g0_2 {
    public final ApiServiceProvider registerRepository;
    public androidx.lifecycle.MutableLiveData<RegisterResponse> registerResponse;
    public androidx.lifecycle.MutableLiveData<TokenResponse> tokenResponse;
    public androidx.lifecycle.MutableLiveData<UpdateCurrentLocationResponse> updateLocationResponse;
    public androidx.lifecycle.MutableLiveData<RegisterPreloadResponse> registerPreloadResponse;
    public androidx.lifecycle.MutableLiveData<DriverInfoResponse> driverInfoResponse;
    public androidx.lifecycle.MutableLiveData<VehicleInfoResponse> vehicleInfoResponse;
    public androidx.lifecycle.MutableLiveData<TNCResponse> tncResponse;
    public androidx.lifecycle.MutableLiveData<CheckVehicleResponse> checkVehicleResponse;
    public androidx.lifecycle.MutableLiveData<LogOutResponse> logOutResponse;
    /**
     * requestOtpResponse and verifyOtpResponse share one type but are separate objects, so the
     * request and verify answers are delivered apart.
     */
    public androidx.lifecycle.MutableLiveData<OTPResponse> requestOtpResponse;
    public androidx.lifecycle.MutableLiveData<OTPResponse> verifyOtpResponse;

    /**
     * Every field starts as an empty MutableLiveData, so screens can subscribe before the first
     * call.
     */
    public RegisterViewModel(ApiServiceProvider registerRepository) {
        this.registerRepository = registerRepository;
        this.registerResponse = new androidx.lifecycle.MutableLiveData<>();
        this.tokenResponse = new androidx.lifecycle.MutableLiveData<>();
        this.updateLocationResponse = new androidx.lifecycle.MutableLiveData<>();
        this.registerPreloadResponse = new androidx.lifecycle.MutableLiveData<>();
        this.driverInfoResponse = new androidx.lifecycle.MutableLiveData<>();
        this.vehicleInfoResponse = new androidx.lifecycle.MutableLiveData<>();
        this.tncResponse = new androidx.lifecycle.MutableLiveData<>();
        this.checkVehicleResponse = new androidx.lifecycle.MutableLiveData<>();
        this.logOutResponse = new androidx.lifecycle.MutableLiveData<>();
        this.requestOtpResponse = new androidx.lifecycle.MutableLiveData<>();
        this.verifyOtpResponse = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Passes ga.a_2.H0 the same s7.a_2.J(this) value that the launchers below give to ak.i_2.l0.
     */
    @Override
    public final void d() {
        ga.a_2.H0(s7.a_2.J(this));
    }

    /**
     * A fresh object per check means a screen reading the field afterwards sees no value from an
     * earlier vehicle check.
     */
    public final void checkVehicle(CheckVehicleRequest checkVehicleRequest) {
        this.checkVehicleResponse = new androidx.lifecycle.MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new CheckVehicleJob(this, checkVehicleRequest, null));
    }

    /**
     * The EmptyRequest is handed to PreloadDataJob unchanged.
     */
    public final void preloadRegister(EmptyRequest emptyRequest) {
        this.registerPreloadResponse = new androidx.lifecycle.MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new PreloadDataJob(this, emptyRequest, null));
    }

    /**
     * Replaces only requestOtpResponse; verifyOtpResponse keeps its current object.
     */
    public final void requestOtp(RequestOTPRequest requestOTPRequest) {
        this.requestOtpResponse = new androidx.lifecycle.MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new RequestOtpContinuation(this, requestOTPRequest, null));
    }

    /**
     * Also reached through saveDriverInfo, so both names reset driverInfoResponse.
     */
    public final void submitDriverInfo(DriverInfoRequest driverInfoRequest) {
        this.driverInfoResponse = new androidx.lifecycle.MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new SaveDriverInfoContinuation(this, driverInfoRequest, null));
    }

    /**
     * Each terms submission gets its own LiveData, so only this call's answer appears in it.
     */
    public final void submitTnc(TNCRequest tNCRequest) {
        this.tncResponse = new androidx.lifecycle.MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new SaveTncContinuation(this, tNCRequest, null));
    }

    /**
     * Also reached through updateToken, so either name resets tokenResponse before the job starts.
     */
    public final void fetchToken(TokenRequest tokenRequest) {
        this.tokenResponse = new androidx.lifecycle.MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new SaveTokenContinuation(this, tokenRequest, null));
    }

    /**
     * Same reset-then-launch order as the other launchers, so the vehicle answer arrives in an
     * object with no stale value.
     */
    public final void submitVehicleInfo(VehicleInfoRequest vehicleInfoRequest) {
        this.vehicleInfoResponse = new androidx.lifecycle.MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new SaveVehicleInfoContinuation(this, vehicleInfoRequest, null));
    }

    /**
     * RegisterUpdateLocationCoroutine reads this new object when it runs and binds its callback to
     * it.
     */
    public final void updateCurrentLocation(UpdateCurrentLocationRequest updateCurrentLocationRequest) {
        this.updateLocationResponse = new androidx.lifecycle.MutableLiveData<>();
        ak.i_2.l0(s7.a_2.J(this), new RegisterUpdateLocationCoroutine(this, updateCurrentLocationRequest, null));
    }

    /**
     * The only launcher here that uses BuildersKt.launch in viewModelScope; if the view model is
     * cleared before the job runs, the job is cancelled.
     */
    public final void register(RegisterRequest registerRequest) {
        this.registerResponse = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterJob(this, registerRequest, null));
    }

    /** The same job as fetchToken, under the name the token listener calls. */
    public final void updateToken(TokenRequest tokenRequest) {
        // Because this goes through fetchToken, tokenResponse is replaced here too, so it should
        // be read after this call.
        fetchToken(tokenRequest);
    }

    /** The same job as submitDriverInfo, under the name the profile screen calls. */
    public final void saveDriverInfo(DriverInfoRequest driverInfoRequest) {
        // Goes through submitDriverInfo, so driverInfoResponse is swapped for a new object before
        // the job starts.
        submitDriverInfo(driverInfoRequest);
    }

    /** The factory of this view model, as the QR screen asks for it. */
    public static ViewModelFactory provideRegisterViewModelFactory(Context context) {
        return Factories.registerViewModelFactory(context);
    }
}
