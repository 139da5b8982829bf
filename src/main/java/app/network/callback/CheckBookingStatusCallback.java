package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a new CheckBookingStatusResponse copied from response.body(), so observers never share the
 * received object.
 */
public final class CheckBookingStatusCallback implements Callback<CheckBookingStatusResponse> {
    public final MutableLiveData<CheckBookingStatusResponse> liveData;

    public CheckBookingStatusCallback(MutableLiveData<CheckBookingStatusResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(@NotNull Call<CheckBookingStatusResponse> call, @NotNull Response<CheckBookingStatusResponse> response) {
        final var data = new CheckBookingStatusResponse();


        // All four fields are copied whenever response.body() is non-null, including a null message or
        // data. A null response.body() posts only the "Response is empty" message.
        if (response.body() != null) {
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
     * t is ignored. Any failure posts code 100, the fixed connection message, and unset data.
     */
    @Override
    public final void onFailure(@NotNull Call<CheckBookingStatusResponse> call, @NotNull Throwable t) {
        final var resource = new CheckBookingStatusResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        resource.setError(resource.getError());

        liveData.setValue(resource);
    }
}
