package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.logout.LogOutResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a copy holding only code, message and error from response.body(), never the received object.
 */
public final class LogOutCallback implements Callback<LogOutResponse> {
    public final MutableLiveData<LogOutResponse> liveData;

    public LogOutCallback(MutableLiveData<LogOutResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(@NotNull Call<LogOutResponse> call, @NotNull Response<LogOutResponse> response) {
        final var data = new LogOutResponse();


        // A non-null response.body() with a null message takes the last branch. That branch copies the
        // same three fields, so the null message is posted unchanged. A null response.body() posts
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
     * Every failure posts code 100 and the fixed connection message; t is not read.
     */
    @Override
    public final void onFailure(@NotNull Call<LogOutResponse> call, @NotNull Throwable t) {
        final var resource = new LogOutResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");

        liveData.setValue(resource);
    }
}
