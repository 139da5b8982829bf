/*
 * Retrofit callback for the booking-status check that posts one new CheckBookingStatusResponse
 * into the caller's MutableLiveData for each outcome. Any non-null body is copied with all four
 * fields, whatever its message. A null body yields only the fixed empty text, and a transport
 * failure yields code 100 with a connection hint. setValue must run on the main thread, so
 * Retrofit has to deliver these callbacks there.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Copies the reply into a new CheckBookingStatusResponse for liveData rather than handing over
 * response.body().
 */
public final class CheckBookingStatusCallback3 implements Callback<CheckBookingStatusResponse> {
    /**
     * Observed by the caller; each callback sets it exactly once.
     */
    public final MutableLiveData<CheckBookingStatusResponse> liveData;

    @Override
    public final void onResponse(
            Call<CheckBookingStatusResponse> call,
            Response<CheckBookingStatusResponse> response) {
        CheckBookingStatusResponse result = new CheckBookingStatusResponse();
        // Unlike the change-destination callback there is no message test here, so a body with a
        // null message still passes its data through.
        if (response.body() != null) {
            result.setResponseCode((response.body()).getResponseCode());
            result.setResponseMessage((response.body()).getResponseMessage());
            result.setData((response.body()).getData());
            result.setError((response.body()).getError());
        } else {
            CheckBookingStatusResponse body = response.body();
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
                result.setResponseCode((response.body()).getResponseCode());
                result.setResponseMessage((response.body()).getResponseMessage());
                result.setError((response.body()).getError());
            }
        }

        // Posts the four-field copy built for a non-null body.
        this.liveData.setValue(result);
    }

    public CheckBookingStatusCallback3(MutableLiveData<CheckBookingStatusResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<CheckBookingStatusResponse> call, Throwable t) {
        CheckBookingStatusResponse result = new CheckBookingStatusResponse();
        // A failure carries no data or error, and the Throwable itself is not forwarded.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
