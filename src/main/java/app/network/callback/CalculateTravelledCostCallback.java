/*
 * A Retrofit callback that sets a new CalculateTravelledCostResponse on the LiveData for every
 * outcome, so an observer always receives a value.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.calculateTravelledCost.CalculateTravelledCostResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a copy of the travelled-cost reply; a failure posts code 100 and the connection message.
 */
public final class CalculateTravelledCostCallback implements Callback<CalculateTravelledCostResponse> {
    public final MutableLiveData<CalculateTravelledCostResponse> liveData;

    public CalculateTravelledCostCallback(MutableLiveData<CalculateTravelledCostResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<CalculateTravelledCostResponse> call, Response<CalculateTravelledCostResponse> response) {
        final var data = new CalculateTravelledCostResponse();
        // Retrofit's body() is null for HTTP errors such as a 500, so such a reply sets only the
        // message, with no data or error list copied.
        if (response.body() == null) {
            data.setResponseMessage("Response is empty");
            liveData.setValue(data);
            return;
        }
        data.setResponseCode(response.body().getResponseCode());
        data.setResponseMessage(response.body().getResponseMessage());
        data.setData(response.body().getData());
        data.setError(response.body().getError());
        // setValue must run on the main thread; ApiClient's callback executor delivers this
        // callback there.
        liveData.setValue(data);
    }

    @Override
    public final void onFailure(Call<CalculateTravelledCostResponse> call, Throwable t) {
        // Any transport failure, such as no connection or a timeout, ends here with code 100, and
        // the cause t is not passed on.
        final var resource = new CalculateTravelledCostResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        liveData.setValue(resource);
    }
}
