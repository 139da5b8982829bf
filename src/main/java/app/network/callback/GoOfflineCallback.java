package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.goOffline.GoOfflineResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A copy of response.body() goes to liveData, not the received object. Only code, message and error are
 * carried over; no data field is set.
 */
public final class GoOfflineCallback implements Callback<GoOfflineResponse> {
    public final MutableLiveData<GoOfflineResponse> liveData;

    public GoOfflineCallback(MutableLiveData<GoOfflineResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(@NotNull Call<GoOfflineResponse> call, @NotNull Response<GoOfflineResponse> response) {
        final var data = new GoOfflineResponse();


        // A non-null response.body() with a null message falls to the last branch. That branch copies
        // the same three fields, so the null message is posted as is. A null response.body() posts
        // only the "Response is empty" message.
        if (response.body() != null && response.body().getResponseMessage() != null) {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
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
     * t is ignored, so every failure looks alike: code 100 and a fixed message.
     */
    @Override
    public final void onFailure(@NotNull Call<GoOfflineResponse> call, @NotNull Throwable t) {
        final var resource = new GoOfflineResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");

        liveData.setValue(resource);
    }
}
