/*
 * Turns the outcome of an add-emergency-contact Retrofit call into a single
 * AddEmergencyContactResponse pushed into the LiveData passed to the constructor. onResponse fills
 * a fresh object from the body in one of three cases, and onFailure builds one with code 100 and a
 * connectivity message.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.emergency.AddEmergencyContactResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;



public final class AddEmergencyContactCallback implements Callback<AddEmergencyContactResponse> {
    public final MutableLiveData<AddEmergencyContactResponse> liveData;

    public AddEmergencyContactCallback(MutableLiveData<AddEmergencyContactResponse> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    // Copies the received body into a new response and publishes it
    @Override
    public void onResponse(Call<AddEmergencyContactResponse> call, Response<AddEmergencyContactResponse> response) {
        AddEmergencyContactResponse data = new AddEmergencyContactResponse();
        // A body with a non-null message counts as success and is copied whole, data included.
        if (response.body() != null && response.body().getResponseMessage() != null) {
            //success
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setData(response.body().getData());
            data.setError(response.body().getError());
        } else if (response.body() == null) {
            // Retrofit leaves body() null for non-2xx replies, so HTTP errors land here too.
            data.setResponseMessage("Response is empty");
        } else {
            // Body present but message null: the code, the null message and the error are kept,
            // and the data is dropped.
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setError(response.body().getError());
        }
        this.liveData.setValue(data);
    }

    @Override
    public void onFailure(Call<AddEmergencyContactResponse> call, Throwable t) {
        AddEmergencyContactResponse data = new AddEmergencyContactResponse();

        data.setResponseCode(100);
        data.setResponseMessage("Check your internet connection.");

        this.liveData.setValue(data);
    }
}
