package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.helpCenter.HelpCenterResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a fresh HelpCenterResponse built from response.body() rather than the received object.
 */
public final class HelpCenterCallback implements Callback<HelpCenterResponse> {
    public final MutableLiveData<HelpCenterResponse> liveData;

    public HelpCenterCallback(MutableLiveData<HelpCenterResponse> liveData) {
        this.liveData = liveData;
    }


    @Override
    public final void onResponse(@NotNull Call<HelpCenterResponse> call, @NotNull Response<HelpCenterResponse> response) {
        final var data = new HelpCenterResponse();


        // When response.body() is non-null but has a null message, the last branch copies code, message
        // and error without data. So that case posts a null message and null data. A null
        // response.body() posts only the "Response is empty" message.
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
     * Failures all post code 100 and the connection message; t is not read.
     */
    @Override
    public final void onFailure(@NotNull Call<HelpCenterResponse> call, @NotNull Throwable t) {
        final var resource = new HelpCenterResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");

        liveData.setValue(resource);
    }
}
