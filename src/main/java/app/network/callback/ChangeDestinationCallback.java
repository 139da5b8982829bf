package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

/**
 * Turns the typed reply into a new ChangeDestinationResponse for liveData, so observers get a
 * fresh object rather than response.b itself.
 */
public final class ChangeDestinationCallback implements d_2<ChangeDestinationResponse> {
    public final MutableLiveData<ChangeDestinationResponse> liveData;

    @Override
    public final void q(
            b_2<ChangeDestinationResponse> call,
            a0_2<ChangeDestinationResponse> response) {
        ChangeDestinationResponse result = new ChangeDestinationResponse();
        if (response.b != null) {
            response.b.getResponseCode();
            // Only a non-null message lets data through. A body with a null message is passed on
            // with its code, null message and error, but with no data.
            if ((response.b).getResponseMessage() != null) {
                result.setResponseCode((response.b).getResponseCode());
                result.setResponseMessage((response.b).getResponseMessage());
                result.setData((response.b).getData());
                result.setError((response.b).getError());
                this.liveData.setValue(result);
                return;
            }
        }

        ChangeDestinationResponse body = response.b;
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

    public ChangeDestinationCallback(MutableLiveData<ChangeDestinationResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<ChangeDestinationResponse> call, Throwable t) {
        ChangeDestinationResponse result = new ChangeDestinationResponse();
        // Code 100 with a fixed message marks the Throwable path, so observers can tell it from
        // replies carrying a server code. The Throwable t itself is dropped.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
