/*
 * Maps each Retrofit result for a manage-lost-and-found request to a new
 * ManageLostAndFoundResponse and sets it on one MutableLiveData. onResponse copies code, message,
 * data and error from any non-null body through the four-argument constructor. It posts code 0
 * with "Response is empty" when the body is null. onFailure posts a default-constructed object.
 */
package app.network.callback;

import com.mm.mti.driver.data.model.lostAndFound.ManageLostAndFoundResponse;
import com.mm.mti.driver.model.ManageLostAndFoundModel;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Passes the body to liveData.setValue as a new ManageLostAndFoundResponse holding its code, message,
 * data and error.
 */
public final class ManageLostAndFoundCallback implements Callback<ManageLostAndFoundResponse> {
    public final MutableLiveData<ManageLostAndFoundResponse> liveData;

    /**
     * Code 1 returns early after the copy; any other code on a non-null body, for example 3, is
     * copied the same way further down.
     */
    @Override
    public final void onResponse(Call<ManageLostAndFoundResponse> call, Response<ManageLostAndFoundResponse> response) {
        if (response.body() != null) {
            if (response.body().getResponseCode() == 1) {
                int responseCode = response.body().getResponseCode();
                String responseMessage = response.body().getResponseMessage();
                ManageLostAndFoundModel data = response.body().getData();
                this.liveData.setValue(new ManageLostAndFoundResponse(responseCode, responseMessage, data, response.body().getError()));
                return;
            }
        }
        if (response.body() == null) {
            // A missing body becomes code 0 with the fixed message and null data and error.
            this.liveData.setValue(new ManageLostAndFoundResponse(0, "Response is empty", null, null));
            return;
        }
        // Reached only with a non-null body whose code differs from 1.
        int responseCode2 = response.body().getResponseCode();
        String responseMessage2 = response.body().getResponseMessage();
        ManageLostAndFoundModel data2 = response.body().getData();
        this.liveData.setValue(new ManageLostAndFoundResponse(responseCode2, responseMessage2, data2, response.body().getError()));
    }

    public ManageLostAndFoundCallback(MutableLiveData<ManageLostAndFoundResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<ManageLostAndFoundResponse> call, Throwable th) {
        // The throwable is dropped, and no code or message is set on the posted object.
        this.liveData.setValue(new ManageLostAndFoundResponse());
    }
}
