package app.network.callback;

import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse;
import com.mm.mti.driver.model.ReceivedByDriverModel;
import androidx.lifecycle.MutableLiveData;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;


/**
 * Passes the body to liveData.setValue as a new ReceivedByDriverResponse with its code, message, data and
 * error.
 */
public final class ReceivedByDriverCallback implements d_2<ReceivedByDriverResponse> {
    public final MutableLiveData<ReceivedByDriverResponse> liveData;

    @Override
    public final void q(b_2<ReceivedByDriverResponse> call, a0_2<ReceivedByDriverResponse> response) {
        if (response.b != null) {
            // Code 1 and other codes build the same object from the same four fields.
            if (response.b.getResponseCode() == 1) {
                int responseCode = response.b.getResponseCode();
                String responseMessage = response.b.getResponseMessage();
                ReceivedByDriverModel data = response.b.getData();
                this.liveData.setValue(new ReceivedByDriverResponse(responseCode, responseMessage, data, response.b.getError()));
                return;
            }
        }
        if (response.b == null) {
            this.liveData.setValue(new ReceivedByDriverResponse(0, "Response is empty", null, null));
            return;
        }
        int responseCode2 = response.b.getResponseCode();
        String responseMessage2 = response.b.getResponseMessage();
        ReceivedByDriverModel data2 = response.b.getData();
        this.liveData.setValue(new ReceivedByDriverResponse(responseCode2, responseMessage2, data2, response.b.getError()));
    }

    public ReceivedByDriverCallback(MutableLiveData<ReceivedByDriverResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<ReceivedByDriverResponse> call, Throwable th) {
        this.liveData.setValue(new ReceivedByDriverResponse());
    }
}
