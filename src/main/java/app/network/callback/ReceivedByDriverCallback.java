/*
 * Converts the result of a Retrofit received-by-driver call into a new ReceivedByDriverResponse
 * set on one MutableLiveData. For any non-null body, onResponse copies code, message, data and
 * error into the four-argument constructor. For a null body, it posts code 0 with "Response is
 * empty". onFailure posts a default-constructed object.
 */
package app.network.callback;

import com.mm.mti.driver.data.model.lostAndFound.ReceivedByDriverResponse;
import com.mm.mti.driver.model.ReceivedByDriverModel;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Passes the body to liveData.setValue as a new ReceivedByDriverResponse with its code, message, data and
 * error.
 */
public final class ReceivedByDriverCallback implements Callback<ReceivedByDriverResponse> {
    public final MutableLiveData<ReceivedByDriverResponse> liveData;

    /**
     * A code of 1 returns right after the copy; a code such as 2 falls through to an identical
     * copy below, so both post the body's own fields.
     */
    @Override
    public final void onResponse(Call<ReceivedByDriverResponse> call, Response<ReceivedByDriverResponse> response) {
        if (response.body() != null) {
            if (response.body().getResponseCode() == 1) {
                int responseCode = response.body().getResponseCode();
                String responseMessage = response.body().getResponseMessage();
                ReceivedByDriverModel data = response.body().getData();
                this.liveData.setValue(new ReceivedByDriverResponse(responseCode, responseMessage, data, response.body().getError()));
                return;
            }
        }
        if (response.body() == null) {
            // No body: code 0 and the fixed message, with data and error left null.
            this.liveData.setValue(new ReceivedByDriverResponse(0, "Response is empty", null, null));
            return;
        }
        // Reached only for a non-null body whose code is not 1.
        int responseCode2 = response.body().getResponseCode();
        String responseMessage2 = response.body().getResponseMessage();
        ReceivedByDriverModel data2 = response.body().getData();
        this.liveData.setValue(new ReceivedByDriverResponse(responseCode2, responseMessage2, data2, response.body().getError()));
    }

    public ReceivedByDriverCallback(MutableLiveData<ReceivedByDriverResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<ReceivedByDriverResponse> call, Throwable th) {
        // The throwable is not read, and no code or message is set before posting.
        this.liveData.setValue(new ReceivedByDriverResponse());
    }
}
