/*
 * Publishes a new OTPResponse on one MutableLiveData for each outcome of a Retrofit OTP call.
 * Code, message and error are copied from a non-null body. A null body yields only "Response is
 * empty". A failure yields code 100 and a connectivity message.
 */
package app.network.callback;

import com.mm.mti.driver.data.model.register.OTPResponse;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Only code, message and error are carried over from the body; nothing else is copied.
 */
public final class OtpCallback2 implements Callback<OTPResponse> {
    public final MutableLiveData<OTPResponse> liveData;

    @Override
    public final void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
        OTPResponse oTPResponse = new OTPResponse();
        // A null body posts only the "Response is empty" message.
        if (response.body() == null) {
            if (response.body() == null) {
                oTPResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(oTPResponse);
                return;
            }
            oTPResponse.setResponseCode(response.body().getResponseCode());
            oTPResponse.setResponseMessage("Response is empty");
        } else {
            oTPResponse.setResponseCode(response.body().getResponseCode());
            oTPResponse.setResponseMessage(response.body().getResponseMessage());
        }
        // Only non-null bodies reach here, since a null body returned after posting the empty
        // message.
        oTPResponse.setError(response.body().getError());
        this.liveData.setValue(oTPResponse);
    }

    public OtpCallback2(MutableLiveData<OTPResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * Any failure, whatever the throwable, posts code 100 with the connectivity message.
     */
    @Override
    public final void onFailure(Call<OTPResponse> call, Throwable th) {
        OTPResponse oTPResponse = new OTPResponse();
        oTPResponse.setResponseCode(100);
        oTPResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(oTPResponse);
    }
}
