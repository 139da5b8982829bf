package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.logout.LogOutResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * Posts a copy holding only code, message and error from response.b, never the received object.
 */
public final class LogOutCallback implements d_2<LogOutResponse> {
    public final MutableLiveData<LogOutResponse> liveData;

    public LogOutCallback(MutableLiveData<LogOutResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void q(@NotNull b_2<LogOutResponse> call, @NotNull a0_2<LogOutResponse> response) {
        final var data = new LogOutResponse();


        // A non-null response.b with a null message takes the last branch. That branch copies the
        // same three fields, so the null message is posted unchanged. A null response.b posts
        // only the "Response is empty" message.
        if (response.b != null && response.b.getResponseMessage() != null) {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setError(response.b.getError());
        } else if (response.b == null) {
            if (response.b == null) {
                data.setResponseMessage("Response is empty");
                liveData.setValue(data);
                return;
            }
            data.setResponseCode(response.b.getResponseCode());
            data.setError(response.b.getError());
            data.setResponseMessage("Response is empty");
        } else {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setError(response.b.getError());

        }

        liveData.setValue(data);
    }

    /**
     * Every failure posts code 100 and the fixed connection message; t is not read.
     */
    @Override
    public final void g0(@NotNull b_2<LogOutResponse> call, @NotNull Throwable t) {
        final var resource = new LogOutResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");

        liveData.setValue(resource);
    }
}
