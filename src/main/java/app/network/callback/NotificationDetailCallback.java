/*
 * Retrofit callback for a single notification's detail that chooses by response code what to copy
 * into one new NotificationDetailResponse, then posts it to the caller's MutableLiveData. Code 1
 * brings data along. Another non-zero code keeps code, message and error only. Code 0 or a null
 * body gets a fixed empty text instead of the server message. A transport failure posts code 100
 * with a connection hint.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.notification.NotificationDetailResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no state beyond liveData; every outcome builds a fresh NotificationDetailResponse rather
 * than handing over response.body().
 */
public final class NotificationDetailCallback implements Callback<NotificationDetailResponse> {

    public NotificationDetailCallback(MutableLiveData<NotificationDetailResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<NotificationDetailResponse> call, Response<NotificationDetailResponse> response) {
        NotificationDetailResponse result = new NotificationDetailResponse();
        if(response.body() != null){
            // Code 1 is the only code that lets the detail data reach observers.
            if (response.body().getResponseCode() == 1){
                    result.setResponseCode(response.body().getResponseCode());
                    result.setResponseMessage(response.body().getResponseMessage());
                    result.setData(response.body().getData());
                    result.setError(response.body().getError());
                    this.liveData.setValue(result);
                    return;
            }
        }

        if(response.body() != null){
            // For example, code 3 copies code, message and error and leaves data null, while code
            // 0 falls through to the block below.
            if (response.body().getResponseCode() != 0){
                    result.setResponseCode(response.body().getResponseCode());
                    result.setResponseMessage(response.body().getResponseMessage());
                    result.setError(response.body().getError());
                    this.liveData.setValue(result);
                    return;
            }
        }

        // From here the code is 0 or the body is null. A null body posts only the fixed "Response
        // is empty" text. Code 0 gets that text in place of the server message.
        if(response.body() == null){
            result.setResponseMessage("Response is empty");
            this.liveData.setValue(result);
            return;
        } else {
            result.setResponseCode(response.body().getResponseCode());
            result.setError(response.body().getError());
            result.setResponseMessage("Response is empty");
            this.liveData.setValue(result);
        }
    }

    @Override
    public final void onFailure(Call<NotificationDetailResponse> call, Throwable t) {
        NotificationDetailResponse result = new NotificationDetailResponse();
        // The Throwable is dropped; observers see only code 100 and the connection text.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }

    /**
     * Supplied by the caller and observed there; each callback sets one value with setValue, so it
     * must run on the main thread.
     */
    public final MutableLiveData<NotificationDetailResponse> liveData;
}
