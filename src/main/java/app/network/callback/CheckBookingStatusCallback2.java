package app.network.callback;

import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import androidx.lifecycle.MutableLiveData;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;


/**
 * Copies a CheckBookingStatusResponse body into a new object for liveData.setValue.
 */
public final class CheckBookingStatusCallback2 implements d_2<CheckBookingStatusResponse> {
    public final MutableLiveData<CheckBookingStatusResponse> liveData;

    @Override
    public final void q(b_2<CheckBookingStatusResponse> call, a0_2<CheckBookingStatusResponse> response) {
        CheckBookingStatusResponse checkBookingStatusResponse = new CheckBookingStatusResponse();
        if (response.b != null) {
            response.b.getResponseCode();
            // Only a body with a non-null message has its data copied. Without a message, the else
            // branch copies code, message and error but no data.
            if (response.b.getResponseMessage() != null) {
                checkBookingStatusResponse.setResponseCode(response.b.getResponseCode());
                checkBookingStatusResponse.setResponseMessage(response.b.getResponseMessage());
                checkBookingStatusResponse.setData(response.b.getData());
                checkBookingStatusResponse.setError(response.b.getError());
                this.liveData.setValue(checkBookingStatusResponse);
                return;
            }
        }
        // When the body is null, only the "Response is empty" message is posted.
        if (response.b == null) {
            if (response.b == null) {
                checkBookingStatusResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(checkBookingStatusResponse);
                return;
            }
            checkBookingStatusResponse.setResponseCode(response.b.getResponseCode());
            checkBookingStatusResponse.setError(response.b.getError());
            checkBookingStatusResponse.setResponseMessage("Response is empty");
        } else {
            response.b.getResponseCode();
            checkBookingStatusResponse.setResponseCode(response.b.getResponseCode());
            checkBookingStatusResponse.setResponseMessage(response.b.getResponseMessage());
            checkBookingStatusResponse.setError(response.b.getError());
        }
        this.liveData.setValue(checkBookingStatusResponse);
    }

    public CheckBookingStatusCallback2(MutableLiveData<CheckBookingStatusResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<CheckBookingStatusResponse> call, Throwable th) {
        CheckBookingStatusResponse checkBookingStatusResponse = new CheckBookingStatusResponse();
        checkBookingStatusResponse.setResponseCode(100);
        checkBookingStatusResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(checkBookingStatusResponse);
    }
}
