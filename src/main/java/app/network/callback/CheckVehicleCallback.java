package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.CheckVehicleResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * Here each branch posts to liveData itself, so any one reply causes at most one post.
 */
public final class CheckVehicleCallback implements d_2<CheckVehicleResponse> {

    public final MutableLiveData<CheckVehicleResponse> liveData;

    public CheckVehicleCallback(MutableLiveData<CheckVehicleResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void q(@NotNull b_2<CheckVehicleResponse> call, @NotNull a0_2<CheckVehicleResponse> response) {
        final var data = new CheckVehicleResponse();
        // The first two branches copy the same four fields. A null data is passed through as null,
        // not replaced by a placeholder. A null response.b posts only the "Response is empty"
        // message.
        if (response.b != null && response.b.getData() != null) {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setData(response.b.getData());
            data.setError(response.b.getError());
            liveData.setValue(data);
        } else if (response.b != null && response.b.getData() == null) {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setData(response.b.getData());
            data.setError(response.b.getError());
            liveData.setValue(data);
        } else if (response.b == null) {
            data.setResponseMessage("Response is empty");
            liveData.setValue(data);
            return;
        } else {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage("Response is empty");
            data.setError(response.b.getError());
            data.setData(null);
            liveData.setValue(data);
        }
    }

    /**
     * t is ignored. Every failure gives code 100 and the connection message, with data and error
     * left unset.
     */
    @Override
    public final void g0(@NotNull b_2<CheckVehicleResponse> call, @NotNull Throwable t) {
        CheckVehicleResponse resource = new CheckVehicleResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        liveData.setValue(resource);
    }


}
