/*
 * Converts the outcome of a Retrofit cancel-status call into a freshly built CancelStatusResponse
 * and publishes it on one MutableLiveData. onResponse chooses by the body: a full copy when the
 * body carries a message, a copy without data when the message is null, and a message-only
 * placeholder when there is no body. onFailure posts a fixed connectivity result. Every path ends
 * in one setValue call, so an observer sees one value per finished request.
 */
package app.network.callback;

import com.mm.mti.driver.data.model.bookingCancel.CancelStatusResponse;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Copies a CancelStatusResponse body into a new object for liveData.setValue.
 */
public final class CancelStatusCallback implements Callback<CancelStatusResponse> {
    /**
     * The caller supplies and observes this LiveData; setValue throws off the main thread, so
     * these callbacks must be delivered there.
     */
    public final MutableLiveData<CancelStatusResponse> liveData;

    @Override
    public final void onResponse(Call<CancelStatusResponse> call, Response<CancelStatusResponse> response) {
        CancelStatusResponse cancelStatusResponse = new CancelStatusResponse();
        if (response.body() != null) {
            response.body().getResponseCode();
            if (response.body().getResponseMessage() != null) {
                cancelStatusResponse.setResponseCode(response.body().getResponseCode());
                cancelStatusResponse.setResponseMessage(response.body().getResponseMessage());
                cancelStatusResponse.setData(response.body().getData());
                cancelStatusResponse.setError(response.body().getError());
                this.liveData.setValue(cancelStatusResponse);
                return;
            }
        }
        // A null body posts only the "Response is empty" message.
        if (response.body() == null) {
            if (response.body() == null) {
                cancelStatusResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(cancelStatusResponse);
                return;
            }
            cancelStatusResponse.setResponseCode(response.body().getResponseCode());
            cancelStatusResponse.setError(response.body().getError());
            cancelStatusResponse.setResponseMessage("Response is empty");
        } else {
            // Reached only for a non-null body whose message is null: code 2 with no message posts
            // code 2, a null message and the body's error, while data keeps the new object's
            // default.
            response.body().getResponseCode();
            cancelStatusResponse.setResponseCode(response.body().getResponseCode());
            cancelStatusResponse.setResponseMessage(response.body().getResponseMessage());
            cancelStatusResponse.setError(response.body().getError());
        }
        this.liveData.setValue(cancelStatusResponse);
    }

    public CancelStatusCallback(MutableLiveData<CancelStatusResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * The throwable is never read, so every transport or conversion failure posts the same code
     * 100 and connectivity message.
     */
    @Override
    public final void onFailure(Call<CancelStatusResponse> call, Throwable th) {
        CancelStatusResponse cancelStatusResponse = new CancelStatusResponse();
        cancelStatusResponse.setResponseCode(100);
        cancelStatusResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(cancelStatusResponse);
    }
}
