/*
 * Maps a Retrofit lost-and-found list call onto a new GetLostAndFoundListResponse posted to one
 * MutableLiveData. onResponse builds the object through the four-argument constructor, taking
 * code, message, data and error from the body. When there is no body, it posts code 0 with
 * "Response is empty". onFailure posts an object from the no-argument constructor.
 */
package app.network.callback;

import com.mm.mti.driver.data.model.lostAndFound.GetLostAndFoundListResponse;
import com.mm.mti.driver.data.model.lostAndFound.LostAndFoundResponse;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Passes the body to liveData.setValue as a new GetLostAndFoundListResponse built from its code, message,
 * data and error.
 */
public final class GetLostAndFoundListCallback implements Callback<GetLostAndFoundListResponse> {
    public final MutableLiveData<GetLostAndFoundListResponse> liveData;

    /**
     * Any non-null body yields the same four-field copy; code 1 only takes the early return, while
     * code 5 reaches the copy further down.
     */
    @Override
    public final void onResponse(Call<GetLostAndFoundListResponse> call, Response<GetLostAndFoundListResponse> response) {
        if (response.body() != null) {
            if (response.body().getResponseCode() == 1) {
                int responseCode = response.body().getResponseCode();
                String responseMessage = response.body().getResponseMessage();
                LostAndFoundResponse data = response.body().getData();
                this.liveData.setValue(new GetLostAndFoundListResponse(responseCode, responseMessage, data, response.body().getError()));
                return;
            }
        }
        if (response.body() == null) {
            // Code 0, the fixed message and null data and error mark a reply that had no body.
            this.liveData.setValue(new GetLostAndFoundListResponse(0, "Response is empty", null, null));
            return;
        }
        // Only non-null bodies whose code is not 1 reach here.
        int responseCode2 = response.body().getResponseCode();
        String responseMessage2 = response.body().getResponseMessage();
        LostAndFoundResponse data2 = response.body().getData();
        this.liveData.setValue(new GetLostAndFoundListResponse(responseCode2, responseMessage2, data2, response.body().getError()));
    }

    public GetLostAndFoundListCallback(MutableLiveData<GetLostAndFoundListResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<GetLostAndFoundListResponse> call, Throwable th) {
        // No code or message is set, so observers see whatever the no-argument constructor leaves.
        this.liveData.setValue(new GetLostAndFoundListResponse());
    }
}
