package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactResponse;
import retrofit2.Response;



public final class DeleteEmergencyContactCallback implements dn.d_2<DeleteEmergencyContactResponse> {
    public final MutableLiveData<DeleteEmergencyContactResponse> liveData;

    public DeleteEmergencyContactCallback(MutableLiveData<DeleteEmergencyContactResponse> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    // Copies the received body into a new response and publishes it
    @Override
    public void q(dn.b_2<DeleteEmergencyContactResponse> call, dn.a0_2<DeleteEmergencyContactResponse> response) {
        DeleteEmergencyContactResponse data = new DeleteEmergencyContactResponse();
        // A body with a non-null message copies code, message and error. No branch ever copies
        // data into this response.
        if (response.b != null && response.b.getResponseMessage() != null) {
            //success
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setError(response.b.getError());
        } else if (response.b == null) {
            if (response.b == null) {
                data.setResponseMessage("Response is empty");
                this.liveData.setValue(data);
                return;
            }

            data.setResponseCode(response.b.getResponseCode());
            data.setError(response.b.getError());
            data.setResponseMessage("Response is empty");
        } else {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setError(response.b.getError());
        }
        this.liveData.setValue(data);
    }

    @Override
    public void g0(dn.b_2<DeleteEmergencyContactResponse> call, Throwable t) {
        DeleteEmergencyContactResponse data = new DeleteEmergencyContactResponse();

        data.setResponseCode(100);
        data.setResponseMessage("Check your internet connection.");

        this.liveData.setValue(data);
    }
}
