package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

/**
 * Copies the reply into a new CheckBookingStatusResponse for liveData rather than handing over
 * response.b.
 */
public final class CheckBookingStatusCallback3 implements d_2<CheckBookingStatusResponse> {
    public final MutableLiveData<CheckBookingStatusResponse> liveData;

    @Override
    public final void q(
            b_2<CheckBookingStatusResponse> call,
            a0_2<CheckBookingStatusResponse> response) {
        CheckBookingStatusResponse result = new CheckBookingStatusResponse();
        // Unlike the sibling callbacks, any non-null body is copied in full, data included, even
        // when its message is null.
        if (response.b != null) {
            result.setResponseCode((response.b).getResponseCode());
            result.setResponseMessage((response.b).getResponseMessage());
            result.setData((response.b).getData());
            result.setError((response.b).getError());
        } else {
            CheckBookingStatusResponse body = response.b;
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
                result.setResponseCode((response.b).getResponseCode());
                result.setResponseMessage((response.b).getResponseMessage());
                result.setError((response.b).getError());
            }
        }

        this.liveData.setValue(result);
    }

    public CheckBookingStatusCallback3(MutableLiveData<CheckBookingStatusResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<CheckBookingStatusResponse> call, Throwable t) {
        CheckBookingStatusResponse result = new CheckBookingStatusResponse();
        // Code 100 with the fixed message marks the Throwable path. The Throwable t is not passed
        // on.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
