/*
 * Retrofit callback for the notification list that maps the body's response code to one new
 * NotificationResponse posted into the caller's MutableLiveData. Code 1 copies everything
 * including data. Any other non-zero code copies code, message and error without data. Code 0 or a
 * null body gets a fixed empty text, and a transport failure posts code 100 with a connection
 * hint.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.notification.NotificationResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationCallback implements Callback<NotificationResponse> {
    /**
     * Owned and observed by the caller; each callback sets it once, on the main thread setValue
     * needs.
     */
    public final MutableLiveData<NotificationResponse> liveData;

    @Override
    public final void onResponse(
            Call<NotificationResponse> call,
            Response<NotificationResponse> response) {
        NotificationResponse result = new NotificationResponse();
        if (response.body() != null) {
            // Only code 1 carries data through to observers.
            if ((response.body()).getResponseCode() == 1) {
                result.setResponseCode((response.body()).getResponseCode());
                result.setResponseMessage((response.body()).getResponseMessage());
                result.setData((response.body()).getData());
                result.setError((response.body()).getError());
                this.liveData.setValue(result);
                return;
            }
        }

        if (response.body() != null) {
            // Any non-zero code other than 1, for example 2 or -1, lands here. The server message
            // is kept but data is dropped.
            if ((response.body()).getResponseCode() != 0) {
                result.setResponseCode((response.body()).getResponseCode());
                result.setResponseMessage((response.body()).getResponseMessage());
                result.setError((response.body()).getError());
                this.liveData.setValue(result);
                return;
            }
        }

        NotificationResponse body = response.body();
        // Reached only with a null body or code 0. A null body posts only "Response is empty".
        if (body == null) {
            result.setResponseMessage("Response is empty");
            this.liveData.setValue(result);
            return;
        }

        // Code 0 case: the server's code and error stay, the fixed text replaces its message, and
        // data is dropped.
        result.setResponseCode((response.body()).getResponseCode());
        result.setError((response.body()).getError());
        result.setResponseMessage("Response is empty");
        this.liveData.setValue(result);
    }

    public NotificationCallback(MutableLiveData<NotificationResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<NotificationResponse> call, Throwable t) {
        NotificationResponse result = new NotificationResponse();
        // A transport failure posts code 100 with no data or error; the Throwable is not
        // forwarded.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
