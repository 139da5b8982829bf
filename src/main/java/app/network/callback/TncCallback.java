/*
 * Converts a Retrofit terms-and-conditions response into a new TNCResponse and posts it to the
 * LiveData. A body counts as usable when its response message is non-null, whatever its code; such
 * a body is copied together with its data. A body with a null message is posted with its code and
 * error but no data. A missing body gets "Response is empty", and a network failure gets code 100
 * with a connectivity message.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.TNCResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TncCallback implements Callback<TNCResponse> {

    public final MutableLiveData<TNCResponse> liveData;

    public TncCallback(MutableLiveData<TNCResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<TNCResponse> call, Response<TNCResponse> response) {
        TNCResponse navigationData = new TNCResponse();

        // This test checks the message, not the code, so a body with any code and a message is
        // copied in full.
        if (response.body() != null && response.body().getResponseMessage() != null) {
            navigationData.setResponseCode(response.body().getResponseCode());
            navigationData.setResponseMessage(response.body().getResponseMessage());
            navigationData.setData(response.body().getData());
            navigationData.setError(response.body().getError());
            this.liveData.setValue(navigationData);
            // Returning here means the setValue at the bottom runs only for the other branches.
            return;
        } else {
            // No body: liveData gets a result carrying the "Response is empty" message for this
            // call.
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
                // Reached when the body exists but its message is null, so the copied message is
                // null and data is not copied.
                navigationData.setResponseCode(response.body().getResponseCode());
                navigationData.setResponseMessage(response.body().getResponseMessage());
                navigationData.setError(response.body().getError());
            }

            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void onFailure(Call<TNCResponse> call, Throwable t) {
        TNCResponse navigationData = new TNCResponse();
        // Code 100 with a fixed message is used for every Throwable.
        navigationData.setResponseCode(100);
        navigationData.setResponseMessage("Check your internet connection.");
        navigationData.setError(navigationData.getError());
        this.liveData.setValue(navigationData);
    }
}
