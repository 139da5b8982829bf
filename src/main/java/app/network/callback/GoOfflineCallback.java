package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.goOffline.GoOfflineResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * A copy of response.b goes to liveData, not the received object. Only code, message and error are
 * carried over; no data field is set.
 */
public final class GoOfflineCallback implements d_2<GoOfflineResponse> {
    public final MutableLiveData<GoOfflineResponse> liveData;

    public GoOfflineCallback(MutableLiveData<GoOfflineResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void q(@NotNull b_2<GoOfflineResponse> call, @NotNull a0_2<GoOfflineResponse> response) {
        final var data = new GoOfflineResponse();


        // A non-null response.b with a null message falls to the last branch. That branch copies
        // the same three fields, so the null message is posted as is. A null response.b posts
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
     * t is ignored, so every failure looks alike: code 100 and a fixed message.
     */
    @Override
    public final void g0(@NotNull b_2<GoOfflineResponse> call, @NotNull Throwable t) {
        final var resource = new GoOfflineResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");

        liveData.setValue(resource);
    }
}
