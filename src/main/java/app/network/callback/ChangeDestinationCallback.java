/*
 * Retrofit callback for the change-destination call that answers each outcome by posting one new
 * ChangeDestinationResponse into the MutableLiveData given at construction. A body with a non-null
 * message is copied whole. A body without a message is copied without its data, and a missing body
 * gets only a fixed text. A transport failure posts code 100 with a connection hint.
 * LiveData.setValue must run on the main thread, so these callbacks have to be delivered there.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the typed reply into a new ChangeDestinationResponse for liveData, so observers get a
 * fresh object rather than response.body() itself.
 */
public final class ChangeDestinationCallback implements Callback<ChangeDestinationResponse> {
    /**
     * Owned by the caller, which observes it; each call of onResponse or onFailure sets exactly
     * one value.
     */
    public final MutableLiveData<ChangeDestinationResponse> liveData;

    @Override
    public final void onResponse(
            Call<ChangeDestinationResponse> call,
            Response<ChangeDestinationResponse> response) {
        ChangeDestinationResponse result = new ChangeDestinationResponse();
        // A full copy needs both a body and a non-null message, and data reaches observers only on
        // this path.
        if (response.body() != null) {
            response.body().getResponseCode();
            if ((response.body()).getResponseMessage() != null) {
                result.setResponseCode((response.body()).getResponseCode());
                result.setResponseMessage((response.body()).getResponseMessage());
                result.setData((response.body()).getData());
                result.setError((response.body()).getError());
                this.liveData.setValue(result);
                return;
            }
        }

        // Reached with a null body or with a body whose message is null.
        ChangeDestinationResponse body = response.body();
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
            // The message is null here, so observers get the server code, the error and a null
            // message, with data left unset.
            result.setResponseCode((response.body()).getResponseCode());
            result.setResponseMessage((response.body()).getResponseMessage());
            result.setError((response.body()).getError());
        }

        this.liveData.setValue(result);
    }

    public ChangeDestinationCallback(MutableLiveData<ChangeDestinationResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<ChangeDestinationResponse> call, Throwable t) {
        ChangeDestinationResponse result = new ChangeDestinationResponse();
        // The Throwable is dropped; observers see only code 100 and the fixed text, with no data
        // or error.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
