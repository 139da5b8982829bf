package app.network.callback;

import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListResponse;
import com.mm.mti.driver.data.model.lostAndFound.LostAndFoundResponse;
import androidx.lifecycle.MutableLiveData;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;


/**
 * Passes the body to liveData.setValue as a new GetLostAndFoundListResponse built from its code, message,
 * data and error.
 */
public final class GetLostAndFoundListCallback implements d_2<GetLostAndFoundListResponse> {
    public final MutableLiveData<GetLostAndFoundListResponse> liveData;

    @Override
    public final void q(b_2<GetLostAndFoundListResponse> call, a0_2<GetLostAndFoundListResponse> response) {
        if (response.b != null) {
            // Code 1 and any other code build the same four-field object.
            if (response.b.getResponseCode() == 1) {
                int responseCode = response.b.getResponseCode();
                String responseMessage = response.b.getResponseMessage();
                LostAndFoundResponse data = response.b.getData();
                this.liveData.setValue(new GetLostAndFoundListResponse(responseCode, responseMessage, data, response.b.getError()));
                return;
            }
        }
        if (response.b == null) {
            this.liveData.setValue(new GetLostAndFoundListResponse(0, "Response is empty", null, null));
            return;
        }
        int responseCode2 = response.b.getResponseCode();
        String responseMessage2 = response.b.getResponseMessage();
        LostAndFoundResponse data2 = response.b.getData();
        this.liveData.setValue(new GetLostAndFoundListResponse(responseCode2, responseMessage2, data2, response.b.getError()));
    }

    public GetLostAndFoundListCallback(MutableLiveData<GetLostAndFoundListResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<GetLostAndFoundListResponse> call, Throwable th) {
        this.liveData.setValue(new GetLostAndFoundListResponse());
    }
}
