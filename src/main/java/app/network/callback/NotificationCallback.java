package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.notification.NotificationResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

public final class NotificationCallback implements d_2<NotificationResponse> {
    public final MutableLiveData<NotificationResponse> liveData;

    @Override
    public final void q(
            b_2<NotificationResponse> call,
            a0_2<NotificationResponse> response) {
        NotificationResponse result = new NotificationResponse();
        if (response.b != null) {
            // Code 1 is the only response code whose data is passed on.
            if ((response.b).getResponseCode() == 1) {
                result.setResponseCode((response.b).getResponseCode());
                result.setResponseMessage((response.b).getResponseMessage());
                result.setData((response.b).getData());
                result.setError((response.b).getError());
                this.liveData.setValue(result);
                return;
            }
        }

        if (response.b != null) {
            // Any other non-zero code keeps its own message and error but drops data. For example,
            // code 2 or -1 arrives with no data.
            if ((response.b).getResponseCode() != 0) {
                result.setResponseCode((response.b).getResponseCode());
                result.setResponseMessage((response.b).getResponseMessage());
                result.setError((response.b).getError());
                this.liveData.setValue(result);
                return;
            }
        }

        NotificationResponse body = response.b;
        // Reached only with a null body or code 0. A null body posts only "Response is empty".
        if (body == null) {
            result.setResponseMessage("Response is empty");
            this.liveData.setValue(result);
            return;
        }

        result.setResponseCode((response.b).getResponseCode());
        result.setError((response.b).getError());
        // For code 0 the server's message is replaced by this fixed text, and data is not copied.
        result.setResponseMessage("Response is empty");
        this.liveData.setValue(result);
    }

    public NotificationCallback(MutableLiveData<NotificationResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<NotificationResponse> call, Throwable t) {
        NotificationResponse result = new NotificationResponse();
        // Code 100 marks the Throwable path. The Throwable t is dropped.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
