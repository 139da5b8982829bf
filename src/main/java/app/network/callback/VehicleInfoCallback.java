/*
 * Takes each result of a Retrofit vehicle-info call and sets a newly built VehicleInfoResponse on
 * one MutableLiveData. A body with a message is copied in full. A body whose message is null is
 * copied without data. A missing body gives only "Response is empty". A failed call gives code 100
 * and a connectivity message. Each route calls setValue once per request, and the Retrofit body
 * object is never posted itself.
 */
package app.network.callback;

import com.mm.mti.driver.data.model.register.VehicleInfoResponse;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Copies a VehicleInfoResponse body into a new object for liveData.setValue.
 */
public final class VehicleInfoCallback implements Callback<VehicleInfoResponse> {
    /**
     * Observed by the caller; since setValue throws off the main thread, the callbacks must arrive
     * there.
     */
    public final MutableLiveData<VehicleInfoResponse> liveData;

    /**
     * Example: code 1 with message "Saved" copies all four fields and returns; code 1 with a null
     * message goes to the else branch and posts without data.
     */
    @Override
    public final void onResponse(Call<VehicleInfoResponse> call, Response<VehicleInfoResponse> response) {
        VehicleInfoResponse vehicleInfoResponse = new VehicleInfoResponse();
        if (response.body() != null) {
            response.body().getResponseCode();
            if (response.body().getResponseMessage() != null) {
                vehicleInfoResponse.setResponseCode(response.body().getResponseCode());
                vehicleInfoResponse.setResponseMessage(response.body().getResponseMessage());
                vehicleInfoResponse.setData(response.body().getData());
                vehicleInfoResponse.setError(response.body().getError());
                this.liveData.setValue(vehicleInfoResponse);
                return;
            }
        }
        // A null body posts only the "Response is empty" message to liveData.
        if (response.body() == null) {
            if (response.body() == null) {
                vehicleInfoResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(vehicleInfoResponse);
                return;
            }
            vehicleInfoResponse.setResponseCode(response.body().getResponseCode());
            vehicleInfoResponse.setError(response.body().getError());
            vehicleInfoResponse.setResponseMessage("Response is empty");
        } else {
            // Only non-null bodies with a null message arrive here, so the posted message is null
            // and data stays at its default.
            response.body().getResponseCode();
            vehicleInfoResponse.setResponseCode(response.body().getResponseCode());
            vehicleInfoResponse.setResponseMessage(response.body().getResponseMessage());
            vehicleInfoResponse.setError(response.body().getError());
        }
        this.liveData.setValue(vehicleInfoResponse);
    }

    public VehicleInfoCallback(MutableLiveData<VehicleInfoResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * Every failure, whatever its throwable, becomes code 100 with the connectivity message.
     */
    @Override
    public final void onFailure(Call<VehicleInfoResponse> call, Throwable th) {
        VehicleInfoResponse vehicleInfoResponse = new VehicleInfoResponse();
        vehicleInfoResponse.setResponseCode(100);
        vehicleInfoResponse.setResponseMessage("Check your internet connection.");
        vehicleInfoResponse.setError(vehicleInfoResponse.getError());
        this.liveData.setValue(vehicleInfoResponse);
    }
}
