/*
 * Retrofit callback for the driver-information call that posts one new GetDriverInfoResponse into
 * the caller's MutableLiveData for each outcome. The presence of data decides the case. A body
 * with non-null data is copied whole whatever its message. A body with null data keeps its code
 * and error but gets a fixed text, and a null body gets only that text. A transport failure posts
 * code 100 with a connection hint.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.getDriverInformation.GetDriverInfoResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Observers receive a new object built here, never response.body() itself.
 */
public final class DriverInfoCallback2 implements Callback<GetDriverInfoResponse> {
    /**
     * Owned by the caller; set once per callback, on the main thread that setValue requires.
     */
    public final MutableLiveData<GetDriverInfoResponse> liveData;

    @Override
    public final void onResponse(Call<GetDriverInfoResponse> call, Response<GetDriverInfoResponse> response) {
        GetDriverInfoResponse res = new GetDriverInfoResponse();
        if (response.body() != null) {
            response.body().getResponseCode();
            if (response.body().getResponseMessage() != null) {
                // The first pass needs both the message and the data to be non-null.
                if (response.body().getData() != null) {
                    res.setResponseCode(response.body().getResponseCode());
                    res.setResponseMessage(response.body().getResponseMessage());
                    res.setData(response.body().getData());
                    res.setError(response.body().getError());
                    this.liveData.setValue(res);
                    return;
                }
            }
        }

        // The second pass takes a body with data but a null message, so any non-null data ends up
        // copied in full, and both passes build the same result.
        if (response.body() != null) {
            response.body().getResponseCode();
            if (response.body().getData() != null) {
                res.setResponseCode(response.body().getResponseCode());
                res.setResponseMessage(response.body().getResponseMessage());
                res.setData(response.body().getData());
                res.setError(response.body().getError());
                this.liveData.setValue(res);
                return;
            }
        }

        // Here response.body() is null or holds null data. A null body posts the "Response is empty"
        // text alone. Null data gets the same text in place of the server message.
        if (response.body() == null) {
            res.setResponseMessage("Response is empty");
            this.liveData.setValue(res);
            return;
        } else {
            res.setResponseCode(response.body().getResponseCode());
            res.setError(response.body().getError());
            res.setResponseMessage("Response is empty");
            this.liveData.setValue(res);
        }
    }

    public DriverInfoCallback2(MutableLiveData<GetDriverInfoResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<GetDriverInfoResponse> call, Throwable t) {
        GetDriverInfoResponse result = new GetDriverInfoResponse();
        // The Throwable is ignored; only code 100 and the connection text reach observers.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
