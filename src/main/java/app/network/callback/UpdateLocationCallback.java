package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.currentLocation.UpdateCurrentLocationResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

public final class UpdateLocationCallback implements d_2<UpdateCurrentLocationResponse> {

    public final MutableLiveData<UpdateCurrentLocationResponse> liveData;

    public UpdateLocationCallback(MutableLiveData<UpdateCurrentLocationResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void q(b_2<UpdateCurrentLocationResponse> call, a0_2<UpdateCurrentLocationResponse> response) {
        // A new object is sent each time rather than response.b itself.
        UpdateCurrentLocationResponse navigationData = new UpdateCurrentLocationResponse();

        // A body with a non-null message is copied; only code, message and error are taken.
        if (response.b != null && response.b.getResponseMessage() != null) {
            navigationData.setResponseCode(response.b.getResponseCode());
            navigationData.setResponseMessage(response.b.getResponseMessage());
            navigationData.setError(response.b.getError());
            this.liveData.setValue(navigationData);
            return;
        } else {
            // No body: only the "Response is empty" message is posted.
            if (response.b == null) {
                if (response.b == null) {
                    navigationData.setResponseMessage("Response is empty");
                    this.liveData.setValue(navigationData);
                    return;
                }

                navigationData.setResponseCode(response.b.getResponseCode());
                navigationData.setError(response.b.getError());
                navigationData.setResponseMessage("Response is empty");
            } else {
                // Reached when the body exists but its message is null, so the copied message
                // stays null.
                navigationData.setResponseCode(response.b.getResponseCode());
                navigationData.setResponseMessage(response.b.getResponseMessage());
                navigationData.setError(response.b.getError());
            }

            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void g0(b_2<UpdateCurrentLocationResponse> call, Throwable t) {
        UpdateCurrentLocationResponse navigationData = new UpdateCurrentLocationResponse();
        // Failure path: code 100 and a fixed message, with error left unset, so observers get no
        // server error here.
        navigationData.setResponseCode(100);
        navigationData.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(navigationData);
    }
}
