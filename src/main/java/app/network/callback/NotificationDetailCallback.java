package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.notification.NotificationDetailResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

/**
 * Copies the reply into a new NotificationDetailResponse for liveData, choosing which fields to
 * keep by response code.
 */
public final class NotificationDetailCallback implements d_2<NotificationDetailResponse> {

    public NotificationDetailCallback(MutableLiveData<NotificationDetailResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void q(b_2<NotificationDetailResponse> call, a0_2<NotificationDetailResponse> response) {
        NotificationDetailResponse result = new NotificationDetailResponse();
        if(response.b != null){
            // Only code 1 carries data through to observers.
            if (response.b.getResponseCode() == 1){
                    result.setResponseCode(response.b.getResponseCode());
                    result.setResponseMessage(response.b.getResponseMessage());
                    result.setData(response.b.getData());
                    result.setError(response.b.getError());
                    this.liveData.setValue(result);
                    return;
            }
        }

        if(response.b != null){
            // Any other non-zero code, for example 3, keeps the server's message and error but no
            // data.
            if (response.b.getResponseCode() != 0){
                    result.setResponseCode(response.b.getResponseCode());
                    result.setResponseMessage(response.b.getResponseMessage());
                    result.setError(response.b.getError());
                    this.liveData.setValue(result);
                    return;
            }
        }

        // From here the code is 0 or the body is null. A null body posts only the fixed "Response
        // is empty" text. Code 0 gets that text in place of the server message.
        if(response.b == null){
            result.setResponseMessage("Response is empty");
            this.liveData.setValue(result);
            return;
        } else {
            result.setResponseCode(response.b.getResponseCode());
            result.setError(response.b.getError());
            result.setResponseMessage("Response is empty");
            this.liveData.setValue(result);
        }
    }

    @Override
    public final void g0(b_2<NotificationDetailResponse> call, Throwable t) {
        NotificationDetailResponse result = new NotificationDetailResponse();
        // Code 100 with the fixed message marks the Throwable path. The Throwable t is not kept.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }

    public final MutableLiveData<NotificationDetailResponse> liveData;
}
