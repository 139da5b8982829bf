package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * Posts a new CheckBookingStatusResponse copied from response.b, so observers never share the
 * received object.
 */
public final class CheckBookingStatusCallback implements d_2<CheckBookingStatusResponse> {
    public final MutableLiveData<CheckBookingStatusResponse> liveData;

    public CheckBookingStatusCallback(MutableLiveData<CheckBookingStatusResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void q(@NotNull b_2<CheckBookingStatusResponse> call, @NotNull a0_2<CheckBookingStatusResponse> response) {
        final var data = new CheckBookingStatusResponse();


        // All four fields are copied whenever response.b is non-null, including a null message or
        // data. A null response.b posts only the "Response is empty" message.
        if (response.b != null) {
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
     * t is ignored. Any failure posts code 100, the fixed connection message, and unset data.
     */
    @Override
    public final void g0(@NotNull b_2<CheckBookingStatusResponse> call, @NotNull Throwable t) {
        final var resource = new CheckBookingStatusResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        resource.setError(resource.getError());

        liveData.setValue(resource);
    }
}
