package app.network.callback;

import com.mm.mti.driver.data.model.register.VehicleInfoResponse;
import androidx.lifecycle.MutableLiveData;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;


/**
 * Copies a VehicleInfoResponse body into a new object for liveData.setValue.
 */
public final class VehicleInfoCallback implements d_2<VehicleInfoResponse> {
    public final MutableLiveData<VehicleInfoResponse> liveData;

    @Override
    public final void q(b_2<VehicleInfoResponse> call, a0_2<VehicleInfoResponse> response) {
        VehicleInfoResponse vehicleInfoResponse = new VehicleInfoResponse();
        if (response.b != null) {
            response.b.getResponseCode();
            // A non-null message is what selects the full copy with data. A body without a message
            // falls to the else branch, which copies code, message and error but leaves data
            // unset.
            if (response.b.getResponseMessage() != null) {
                vehicleInfoResponse.setResponseCode(response.b.getResponseCode());
                vehicleInfoResponse.setResponseMessage(response.b.getResponseMessage());
                vehicleInfoResponse.setData(response.b.getData());
                vehicleInfoResponse.setError(response.b.getError());
                this.liveData.setValue(vehicleInfoResponse);
                return;
            }
        }
        // A null body posts only the "Response is empty" message to liveData.
        if (response.b == null) {
            if (response.b == null) {
                vehicleInfoResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(vehicleInfoResponse);
                return;
            }
            vehicleInfoResponse.setResponseCode(response.b.getResponseCode());
            vehicleInfoResponse.setError(response.b.getError());
            vehicleInfoResponse.setResponseMessage("Response is empty");
        } else {
            response.b.getResponseCode();
            vehicleInfoResponse.setResponseCode(response.b.getResponseCode());
            vehicleInfoResponse.setResponseMessage(response.b.getResponseMessage());
            vehicleInfoResponse.setError(response.b.getError());
        }
        this.liveData.setValue(vehicleInfoResponse);
    }

    public VehicleInfoCallback(MutableLiveData<VehicleInfoResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<VehicleInfoResponse> call, Throwable th) {
        VehicleInfoResponse vehicleInfoResponse = new VehicleInfoResponse();
        vehicleInfoResponse.setResponseCode(100);
        vehicleInfoResponse.setResponseMessage("Check your internet connection.");
        vehicleInfoResponse.setError(vehicleInfoResponse.getError());
        this.liveData.setValue(vehicleInfoResponse);
    }
}
