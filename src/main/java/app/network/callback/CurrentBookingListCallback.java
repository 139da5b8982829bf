package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.currentBookingList.CurrentBookingListResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

/**
 * Copies the reply into a new CurrentBookingListResponse for liveData, so observers never receive
 * response.b itself.
 */
public final class CurrentBookingListCallback implements d_2<CurrentBookingListResponse> {
    public final MutableLiveData<CurrentBookingListResponse> liveData;

    @Override
    public final void q(
            b_2<CurrentBookingListResponse> call,
            a0_2<CurrentBookingListResponse> response
    ) {
        CurrentBookingListResponse result = new CurrentBookingListResponse();
        if (response.b != null) {
            response.b.getResponseCode();
            // A non-null message is what lets the booking data through. A body with a null message
            // goes on with code and error only, and its data is lost.
            if ((response.b).getResponseMessage() != null) {
                result.setResponseCode((response.b).getResponseCode());
                result.setResponseMessage((response.b).getResponseMessage());
                result.setData((response.b).getData());
                result.setError((response.b).getError());
                this.liveData.setValue(result);
                return;
            }
        }

        CurrentBookingListResponse body = response.b;
        // A null response.b posts only the "Response is empty" message.
        if (body == null) {
            if (body == null) {
                result.setResponseMessage("Response is empty");
                this.liveData.setValue(result);
                return;
            }

            result.setResponseCode((response.b).getResponseCode());
            result.setError((response.b).getError());
            result.setResponseMessage("Response is empty");
        } else {
            response.b.getResponseCode();
            result.setResponseCode((response.b).getResponseCode());
            result.setResponseMessage((response.b).getResponseMessage());
            result.setError((response.b).getError());
        }

        this.liveData.setValue(result);
    }

    public CurrentBookingListCallback(MutableLiveData<CurrentBookingListResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<CurrentBookingListResponse> call, Throwable t) {
        CurrentBookingListResponse result = new CurrentBookingListResponse();
        // Code 100 plus the fixed message marks the Throwable path. The Throwable t is dropped.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
