package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

/**
 * Copies the reply into a new NearByDriverResponse for liveData, so observers receive a fresh
 * object rather than response.b itself.
 */
public final class NearByDriverCallback implements d_2<NearByDriverResponse> {
    public final MutableLiveData<NearByDriverResponse> liveData;

    @Override
    public final void q(
            b_2<NearByDriverResponse> call,
            a0_2<NearByDriverResponse> response) {
        NearByDriverResponse result = new NearByDriverResponse();
        if (response.b != null) {
            response.b.getResponseCode();
            // Data is copied only when the message is non-null. With a null message the body is
            // still passed on, carrying code and error but no data.
            if ((response.b).getResponseMessage() != null) {
                result.setResponseCode((response.b).getResponseCode());
                result.setResponseMessage((response.b).getResponseMessage());
                result.setData((response.b).getData());
                result.setError((response.b).getError());
                this.liveData.setValue(result);
                return;
            }
        }

        NearByDriverResponse body = response.b;
        // A null response.b posts only the "Response is empty" message.
        if (body == null) {
            if (body == null) {
                result.setResponseMessage("Response is empty");
                this.liveData.setValue(result);
                return;
            }

            result.setResponseCode((response.b).getResponseCode());
            result.setError((response.b).getError());
            result.setResponseMessage("Response is empty");
        } else {
            response.b.getResponseCode();
            result.setResponseCode((response.b).getResponseCode());
            result.setResponseMessage((response.b).getResponseMessage());
            result.setError((response.b).getError());
        }

        this.liveData.setValue(result);
    }

    public NearByDriverCallback(MutableLiveData<NearByDriverResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<NearByDriverResponse> call, Throwable t) {
        NearByDriverResponse result = new NearByDriverResponse();
        // Code 100 and the fixed text mark the Throwable path. The Throwable t is not kept.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
