/*
 * Converts the outcome of a delete-emergency-contact Retrofit call into one
 * DeleteEmergencyContactResponse set on the LiveData held in liveData. onResponse copies code,
 * message and error from the body, or just an "empty" message when there is none, and onFailure
 * reports code 100 with a connectivity message.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.emergency.DeleteEmergencyContactResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;



public final class DeleteEmergencyContactCallback implements Callback<DeleteEmergencyContactResponse> {
    public final MutableLiveData<DeleteEmergencyContactResponse> liveData;

    public DeleteEmergencyContactCallback(MutableLiveData<DeleteEmergencyContactResponse> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    // Copies the received body into a new response and publishes it
    @Override
    public void onResponse(Call<DeleteEmergencyContactResponse> call, Response<DeleteEmergencyContactResponse> response) {
        DeleteEmergencyContactResponse data = new DeleteEmergencyContactResponse();
        // No branch copies data here: success and message-null bodies differ only in that the
        // message is null in the latter.
        if (response.body() != null && response.body().getResponseMessage() != null) {
            //success
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setError(response.body().getError());
        } else if (response.body() == null) {
            // A null body, which Retrofit also gives for non-2xx replies, leaves the code unset.
            data.setResponseMessage("Response is empty");
        } else {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setError(response.body().getError());
        }
        // setValue must run on the main thread.
        this.liveData.setValue(data);
    }

    @Override
    public void onFailure(Call<DeleteEmergencyContactResponse> call, Throwable t) {
        DeleteEmergencyContactResponse data = new DeleteEmergencyContactResponse();

        data.setResponseCode(100);
        data.setResponseMessage("Check your internet connection.");

        this.liveData.setValue(data);
    }
}
