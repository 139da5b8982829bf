package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.emergency.EmergencyContactListResponse;
import retrofit2.Response;



public final class EmergencyContactListCallback implements dn.d_2<EmergencyContactListResponse> {
    public final MutableLiveData<EmergencyContactListResponse> liveData;

    public EmergencyContactListCallback(MutableLiveData<EmergencyContactListResponse> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    // Copies the received body into a new response and publishes it
    @Override
    public void q(dn.b_2<EmergencyContactListResponse> call, dn.a0_2<EmergencyContactListResponse> response) {
        EmergencyContactListResponse data = new EmergencyContactListResponse();
        // A body with a non-null message is copied whole. A body with a null message takes the
        // last branch, which copies everything except data.
        if (response.b != null && response.b.getResponseMessage() != null) {
            //success
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setData(response.b.getData());
            data.setError(response.b.getError());
        } else if (response.b == null) {
            data.setResponseMessage("Response is empty");
        } else {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setError(response.b.getError());
        }
        this.liveData.setValue(data);
    }

    @Override
    public void g0(dn.b_2<EmergencyContactListResponse> call, Throwable t) {
        EmergencyContactListResponse data = new EmergencyContactListResponse();

        data.setResponseCode(100);
        data.setResponseMessage("Check your internet connection.");

        this.liveData.setValue(data);
    }
}
