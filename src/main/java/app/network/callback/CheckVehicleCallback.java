/*
 * Retrofit callback that converts each CheckVehicleResponse reply or failure into a freshly built
 * CheckVehicleResponse and posts it to the caller's MutableLiveData. Each branch calls setValue
 * itself, so each callback posts once.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.CheckVehicleResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckVehicleCallback implements Callback<CheckVehicleResponse> {

    public final MutableLiveData<CheckVehicleResponse> liveData;

    public CheckVehicleCallback(MutableLiveData<CheckVehicleResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(@NotNull Call<CheckVehicleResponse> call, @NotNull Response<CheckVehicleResponse> response) {
        // Built before the branch tests, so whichever path runs fills and posts this same instance
        // rather than response.body() itself.
        final var data = new CheckVehicleResponse();
        // The first two branches copy the same four fields. A null data is passed through as null,
        // not replaced by a placeholder. A null response.body() posts only the "Response is empty"
        // message.
        if (response.body() != null && response.body().getData() != null) {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setData(response.body().getData());
            data.setError(response.body().getError());
            liveData.setValue(data);
        } else if (response.body() != null && response.body().getData() == null) {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setData(response.body().getData());
            data.setError(response.body().getError());
            liveData.setValue(data);
        } else if (response.body() == null) {
            // body() is null here, which Retrofit returns for a non-2xx status or an empty body.
            // Code, data and error stay at the model's defaults.
            data.setResponseMessage("Response is empty");
            liveData.setValue(data);
            return;
        } else {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage("Response is empty");
            data.setError(response.body().getError());
            data.setData(null);
            liveData.setValue(data);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<CheckVehicleResponse> call, @NotNull Throwable t) {
        // t is ignored, and error and data are left unset. Observers can tell a failure only by
        // code 100 and the fixed message.
        CheckVehicleResponse resource = new CheckVehicleResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        liveData.setValue(resource);
    }


}
