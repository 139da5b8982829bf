/*
 * Converts each Retrofit callback for a current-location update into a new
 * UpdateCurrentLocationResponse and posts it to the LiveData. A body with a non-null message has
 * its code, message and error copied. A body with a null message is still posted with its code and
 * error. No body yields "Response is empty", and a failure yields code 100 and a connectivity
 * message. The response code is never checked, so observers decide success from the posted code.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateLocationCallback implements Callback<UpdateCurrentLocationResponse> {

    public final MutableLiveData<UpdateCurrentLocationResponse> liveData;

    public UpdateLocationCallback(MutableLiveData<UpdateCurrentLocationResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<UpdateCurrentLocationResponse> call, Response<UpdateCurrentLocationResponse> response) {
        // A new object is sent each time rather than response.body() itself.
        UpdateCurrentLocationResponse navigationData = new UpdateCurrentLocationResponse();

        // A non-null message, not the code, decides this branch.
        if (response.body() != null && response.body().getResponseMessage() != null) {
            navigationData.setResponseCode(response.body().getResponseCode());
            navigationData.setResponseMessage(response.body().getResponseMessage());
            navigationData.setError(response.body().getError());
            this.liveData.setValue(navigationData);
            // Returning here skips the shared setValue at the end of the else block.
            return;
        } else {
            // No body: only the "Response is empty" message is posted.
            if (response.body() == null) {
                if (response.body() == null) {
                    navigationData.setResponseMessage("Response is empty");
                    this.liveData.setValue(navigationData);
                    return;
                }

                navigationData.setResponseCode(response.body().getResponseCode());
                navigationData.setError(response.body().getError());
                navigationData.setResponseMessage("Response is empty");
            } else {
                // The copied message is null here, since this branch runs only when the body's
                // message is null.
                navigationData.setResponseCode(response.body().getResponseCode());
                navigationData.setResponseMessage(response.body().getResponseMessage());
                navigationData.setError(response.body().getError());
            }

            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void onFailure(Call<UpdateCurrentLocationResponse> call, Throwable t) {
        UpdateCurrentLocationResponse navigationData = new UpdateCurrentLocationResponse();
        // t is not inspected; code 100 and the fixed text are posted for any failure.
        navigationData.setResponseCode(100);
        navigationData.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(navigationData);
    }
}
