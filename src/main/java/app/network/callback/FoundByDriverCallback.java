package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;

public final class FoundByDriverCallback implements d_2<FoundByDriverResponse> {

    public final MutableLiveData<FoundByDriverResponse> liveData;

    public FoundByDriverCallback(MutableLiveData<FoundByDriverResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void q(b_2<FoundByDriverResponse> call, a0_2<FoundByDriverResponse> response) {
        FoundByDriverResponse navigationData;
        // With a body, both branches build the same response, so a code other than 1 is passed on
        // exactly like 1.
        if(response.b != null && response.b.getResponseCode()==1){
            // A new object is sent, built from the body's code, message, data and error.
            navigationData = (new FoundByDriverResponse(response.b.getResponseCode(), response.b.getResponseMessage(), response.b.getData(), response.b.getError()));
            this.liveData.setValue(navigationData);
        }else {
            navigationData = response.b != null ? (new FoundByDriverResponse(response.b.getResponseCode(), response.b.getResponseMessage(), response.b.getData(), response.b.getError())) : (new FoundByDriverResponse(0, "Response is empty", null, null));
            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void g0(b_2<FoundByDriverResponse> call, Throwable t) {
        // Failure sends a response from the no-argument constructor; no code or message is set
        // here.
        FoundByDriverResponse navigationData = (new FoundByDriverResponse());
        this.liveData.setValue(navigationData);
    }
}
