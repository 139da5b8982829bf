package app.network.callback;

import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundResponse;
import com.mm.mti.driver.model.ManageLostAndFoundModel;
import androidx.lifecycle.MutableLiveData;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;


/**
 * Passes the body to liveData.setValue as a new ManageLostAndFoundResponse holding its code, message,
 * data and error.
 */
public final class ManageLostAndFoundCallback implements d_2<ManageLostAndFoundResponse> {
    public final MutableLiveData<ManageLostAndFoundResponse> liveData;

    @Override
    public final void q(b_2<ManageLostAndFoundResponse> call, a0_2<ManageLostAndFoundResponse> response) {
        if (response.b != null) {
            // Code 1 and any other code produce an object with the same four values.
            if (response.b.getResponseCode() == 1) {
                int responseCode = response.b.getResponseCode();
                String responseMessage = response.b.getResponseMessage();
                ManageLostAndFoundModel data = response.b.getData();
                this.liveData.setValue(new ManageLostAndFoundResponse(responseCode, responseMessage, data, response.b.getError()));
                return;
            }
        }
        if (response.b == null) {
            this.liveData.setValue(new ManageLostAndFoundResponse(0, "Response is empty", null, null));
            return;
        }
        int responseCode2 = response.b.getResponseCode();
        String responseMessage2 = response.b.getResponseMessage();
        ManageLostAndFoundModel data2 = response.b.getData();
        this.liveData.setValue(new ManageLostAndFoundResponse(responseCode2, responseMessage2, data2, response.b.getError()));
    }

    public ManageLostAndFoundCallback(MutableLiveData<ManageLostAndFoundResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<ManageLostAndFoundResponse> call, Throwable th) {
        this.liveData.setValue(new ManageLostAndFoundResponse());
    }
}
