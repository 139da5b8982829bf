/*
 * Retrofit callback for the nearby-driver lookup that posts one new NearByDriverResponse into the
 * caller's MutableLiveData for each outcome. A body with a non-null message is copied whole,
 * driver data included. A body with a null message keeps its code and error without data, and a
 * null body gets only a fixed text. A transport failure posts code 100 and a connection hint, and
 * setValue requires delivery on the main thread.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.nearByDriver.NearByDriverResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Copies the reply into a new NearByDriverResponse for liveData, so observers receive a fresh
 * object rather than response.body() itself.
 */
public final class NearByDriverCallback implements Callback<NearByDriverResponse> {
    /**
     * The caller observes this; each callback invocation sets one value.
     */
    public final MutableLiveData<NearByDriverResponse> liveData;

    @Override
    public final void onResponse(
            Call<NearByDriverResponse> call,
            Response<NearByDriverResponse> response) {
        NearByDriverResponse result = new NearByDriverResponse();
        if (response.body() != null) {
            response.body().getResponseCode();
            // A non-null message is what lets the driver data through. The data itself is not
            // checked, so null data can be posted here.
            if ((response.body()).getResponseMessage() != null) {
                result.setResponseCode((response.body()).getResponseCode());
                result.setResponseMessage((response.body()).getResponseMessage());
                result.setData((response.body()).getData());
                result.setError((response.body()).getError());
                this.liveData.setValue(result);
                return;
            }
        }

        // Reached when the body is null or its message is null.
        NearByDriverResponse body = response.body();
        // A null response.body() posts only the "Response is empty" message.
        if (body == null) {
            if (body == null) {
                result.setResponseMessage("Response is empty");
                this.liveData.setValue(result);
                return;
            }

            result.setResponseCode((response.body()).getResponseCode());
            result.setError((response.body()).getError());
            result.setResponseMessage("Response is empty");
        } else {
            response.body().getResponseCode();
            // Without a message the data is omitted, and the posted message is the body's own
            // null.
            result.setResponseCode((response.body()).getResponseCode());
            result.setResponseMessage((response.body()).getResponseMessage());
            result.setError((response.body()).getError());
        }

        this.liveData.setValue(result);
    }

    public NearByDriverCallback(MutableLiveData<NearByDriverResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<NearByDriverResponse> call, Throwable t) {
        NearByDriverResponse result = new NearByDriverResponse();
        // The Throwable is dropped, and observers get code 100 with the fixed text and no data or
        // error.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
