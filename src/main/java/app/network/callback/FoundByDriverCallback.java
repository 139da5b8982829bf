/*
 * Passes the result of a Retrofit found-by-driver request to a LiveData as a new
 * FoundByDriverResponse built with the four-argument constructor. Any body is rebuilt from its
 * code, message, data and error. A missing body becomes code 0 with "Response is empty". A network
 * failure posts an object from the no-argument constructor.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.lostAndFound.FoundByDriverResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FoundByDriverCallback implements Callback<FoundByDriverResponse> {

    public final MutableLiveData<FoundByDriverResponse> liveData;

    public FoundByDriverCallback(MutableLiveData<FoundByDriverResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<FoundByDriverResponse> call, Response<FoundByDriverResponse> response) {
        FoundByDriverResponse navigationData;
        // With a body, both branches build the same response, so a code other than 1 is passed on
        // exactly like 1.
        if(response.body() != null && response.body().getResponseCode()==1){
            navigationData = (new FoundByDriverResponse(response.body().getResponseCode(), response.body().getResponseMessage(), response.body().getData(), response.body().getError()));
            this.liveData.setValue(navigationData);
        }else {
            // With no body, the result has code 0 and null data and error, so observers must
            // null-check those fields.
            navigationData = response.body() != null ? (new FoundByDriverResponse(response.body().getResponseCode(), response.body().getResponseMessage(), response.body().getData(), response.body().getError())) : (new FoundByDriverResponse(0, "Response is empty", null, null));
            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void onFailure(Call<FoundByDriverResponse> call, Throwable t) {
        // No code or message is set on failure, so observers see only the values left by the
        // no-argument constructor.
        FoundByDriverResponse navigationData = (new FoundByDriverResponse());
        this.liveData.setValue(navigationData);
    }
}
