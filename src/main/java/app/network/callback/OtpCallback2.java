package app.network.callback;

import com.mm.mti.driver.data.model.register.OTPResponse;
import androidx.lifecycle.MutableLiveData;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;


/**
 * Copies only code, message and error into a new OTPResponse. Data is never carried over.
 */
public final class OtpCallback2 implements d_2<OTPResponse> {
    public final MutableLiveData<OTPResponse> liveData;

    @Override
    public final void q(b_2<OTPResponse> call, a0_2<OTPResponse> response) {
        OTPResponse oTPResponse = new OTPResponse();
        // A null body posts only the "Response is empty" message.
        if (response.b == null) {
            if (response.b == null) {
                oTPResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(oTPResponse);
                return;
            }
            oTPResponse.setResponseCode(response.b.getResponseCode());
            oTPResponse.setResponseMessage("Response is empty");
        } else {
            oTPResponse.setResponseCode(response.b.getResponseCode());
            oTPResponse.setResponseMessage(response.b.getResponseMessage());
        }
        oTPResponse.setError(response.b.getError());
        this.liveData.setValue(oTPResponse);
    }

    public OtpCallback2(MutableLiveData<OTPResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<OTPResponse> call, Throwable th) {
        OTPResponse oTPResponse = new OTPResponse();
        oTPResponse.setResponseCode(100);
        oTPResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(oTPResponse);
    }
}
