package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.DriverInfoResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * Posts a fresh DriverInfoResponse built from response.b rather than the received object.
 */
public final class DriverInfoCallback implements d_2<DriverInfoResponse> {
    public final MutableLiveData<DriverInfoResponse> liveData;

    public DriverInfoCallback(MutableLiveData<DriverInfoResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void q(@NotNull b_2<DriverInfoResponse> call, @NotNull a0_2<DriverInfoResponse> response) {
        final var data = new DriverInfoResponse();


        // A non-null response.b with a null message reaches the last branch. That branch copies
        // code, message and error but skips data, so observers get null data. A null response.b
        // posts only the "Response is empty" message.
        if (response.b != null && response.b.getResponseMessage() != null) {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setData(response.b.getData());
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
     * Failures all post code 100 and the connection message with no data; t is not read.
     */
    @Override
    public final void g0(@NotNull b_2<DriverInfoResponse> call, @NotNull Throwable t) {
        final var resource = new DriverInfoResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        resource.setError(resource.getError());

        liveData.setValue(resource);
    }
}
