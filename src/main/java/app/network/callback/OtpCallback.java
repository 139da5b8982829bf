/*
 * Maps the OTP request's Retrofit result onto an OTPResponse posted to a caller-owned
 * MutableLiveData. onResponse copies the code, message and errors from a parsed body, or posts
 * only an empty-response message when there is no body. onFailure posts code 100 with a
 * connectivity message.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.OTPResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.Checks;

/**
 * Callback for OTP API.
 */
public final class OtpCallback implements Callback<OTPResponse> {
    public final MutableLiveData<OTPResponse> liveData;

    public OtpCallback(MutableLiveData<OTPResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(response, "response");
        OTPResponse otpOutput = new OTPResponse();
        // With a body, the code and message are copied here and the errors after the branch. A
        // single setValue then publishes all three.
        if (response.body() != null) {
            Checks.checkNotNull(response.body());
            otpOutput.setResponseCode(response.body().getResponseCode());
            Checks.checkNotNull(response.body());
            otpOutput.setResponseMessage(response.body().getResponseMessage());
        } else {
            // A null body returns early, so the shared error copy after the branch never
            // dereferences it.
            if (response.body() == null) {
                otpOutput.setResponseMessage("Response is empty");
                liveData.setValue(otpOutput);
                return;
            }
            Checks.checkNotNull(response.body());
            otpOutput.setResponseCode(response.body().getResponseCode());
            otpOutput.setResponseMessage("Response is empty");
        }
        // Reached with a non-null body, coming from the first branch.
        Checks.checkNotNull(response.body());
        otpOutput.setError(response.body().getError());
        liveData.setValue(otpOutput);
    }

    @Override
    public void onFailure(Call<OTPResponse> call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");
        OTPResponse otpOutput = new OTPResponse();
        // The throwable's text is not used, so observers always see the same connectivity message.
        otpOutput.setResponseCode(100);
        otpOutput.setResponseMessage("Check your internet connection.");
        liveData.setValue(otpOutput);
    }
}
