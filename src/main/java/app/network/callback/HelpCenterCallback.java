package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.helpCenter.HelpCenterResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * Posts a fresh HelpCenterResponse built from response.b rather than the received object.
 */
public final class HelpCenterCallback implements d_2<HelpCenterResponse> {
    public final MutableLiveData<HelpCenterResponse> liveData;

    public HelpCenterCallback(MutableLiveData<HelpCenterResponse> liveData) {
        this.liveData = liveData;
    }


    @Override
    public final void q(@NotNull b_2<HelpCenterResponse> call, @NotNull a0_2<HelpCenterResponse> response) {
        final var data = new HelpCenterResponse();


        // When response.b is non-null but has a null message, the last branch copies code, message
        // and error without data. So that case posts a null message and null data. A null
        // response.b posts only the "Response is empty" message.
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
     * Failures all post code 100 and the connection message; t is not read.
     */
    @Override
    public final void g0(@NotNull b_2<HelpCenterResponse> call, @NotNull Throwable t) {
        final var resource = new HelpCenterResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");

        liveData.setValue(resource);
    }
}
