package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.DriverInfoResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a fresh DriverInfoResponse built from response.body() rather than the received object.
 */
public final class DriverInfoCallback implements Callback<DriverInfoResponse> {
    public final MutableLiveData<DriverInfoResponse> liveData;

    public DriverInfoCallback(MutableLiveData<DriverInfoResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(@NotNull Call<DriverInfoResponse> call, @NotNull Response<DriverInfoResponse> response) {
        final var data = new DriverInfoResponse();


        // A non-null response.body() with a null message reaches the last branch. That branch copies
        // code, message and error but skips data, so observers get null data. A null response.body()
        // posts only the "Response is empty" message.
        if (response.body() != null && response.body().getResponseMessage() != null) {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setData(response.body().getData());
            data.setError(response.body().getError());
        } else if (response.body() == null) {
            data.setResponseMessage("Response is empty");
        } else {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setError(response.body().getError());

        }

        liveData.setValue(data);
    }

    /**
     * Failures all post code 100 and the connection message with no data; t is not read.
     */
    @Override
    public final void onFailure(@NotNull Call<DriverInfoResponse> call, @NotNull Throwable t) {
        final var resource = new DriverInfoResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        resource.setError(resource.getError());

        liveData.setValue(resource);
    }
}
