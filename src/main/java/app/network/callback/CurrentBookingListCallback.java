/*
 * Retrofit callback for the current-booking list that turns each outcome into one new
 * CurrentBookingListResponse posted to the caller's MutableLiveData. A body whose message is
 * non-null is copied whole, including the booking data. A body with a null message keeps its code
 * and error but loses its data, and a null body gets only a fixed text. A network failure posts
 * code 100 with a connection hint, and setValue needs these calls on the main thread.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.currentBookingList.CurrentBookingListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Copies the reply into a new CurrentBookingListResponse for liveData, so observers never receive
 * response.body() itself.
 */
public final class CurrentBookingListCallback implements Callback<CurrentBookingListResponse> {
    /**
     * Shared with the caller, which observes it; each callback posts one value here.
     */
    public final MutableLiveData<CurrentBookingListResponse> liveData;

    @Override
    public final void onResponse(
            Call<CurrentBookingListResponse> call,
            Response<CurrentBookingListResponse> response
    ) {
        CurrentBookingListResponse result = new CurrentBookingListResponse();
        // Only a body with a non-null message carries its booking data to observers. A body with a
        // message but null data still takes this path and posts null data.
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

        // Falls through to here when the body is null or its message is null.
        CurrentBookingListResponse body = response.body();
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
            // Body present with a null message: data is not copied, so observers see null data
            // beside the server code and error.
            result.setResponseCode((response.body()).getResponseCode());
            result.setResponseMessage((response.body()).getResponseMessage());
            result.setError((response.body()).getError());
        }

        this.liveData.setValue(result);
    }

    public CurrentBookingListCallback(MutableLiveData<CurrentBookingListResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<CurrentBookingListResponse> call, Throwable t) {
        CurrentBookingListResponse result = new CurrentBookingListResponse();
        // Any failure maps to the same code 100 result; the Throwable's details are not passed on.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
