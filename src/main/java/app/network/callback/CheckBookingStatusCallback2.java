/*
 * Turns each result of a Retrofit booking-status call into a new CheckBookingStatusResponse and
 * sets it on one MutableLiveData. A body with a non-null message is copied in full: code, message,
 * data and error. A body with a null message is copied without its data. A missing body yields an
 * object holding only "Response is empty". A failed call yields code 100 with a connectivity
 * message. Each branch calls setValue once, so observers receive a single value per request.
 */
package app.network.callback;

import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Copies a CheckBookingStatusResponse body into a new object for liveData.setValue.
 */
public final class CheckBookingStatusCallback2 implements Callback<CheckBookingStatusResponse> {
    /**
     * Owned and observed by the caller; setValue must run on the main thread, or LiveData throws.
     */
    public final MutableLiveData<CheckBookingStatusResponse> liveData;

    /**
     * Example: a body with code 1 and message "OK" takes the first branch and returns after the
     * full copy; the same body with a null message falls through to the else branch below.
     */
    @Override
    public final void onResponse(Call<CheckBookingStatusResponse> call, Response<CheckBookingStatusResponse> response) {
        CheckBookingStatusResponse checkBookingStatusResponse = new CheckBookingStatusResponse();
        if (response.body() != null) {
            response.body().getResponseCode();
            if (response.body().getResponseMessage() != null) {
                checkBookingStatusResponse.setResponseCode(response.body().getResponseCode());
                checkBookingStatusResponse.setResponseMessage(response.body().getResponseMessage());
                checkBookingStatusResponse.setData(response.body().getData());
                checkBookingStatusResponse.setError(response.body().getError());
                this.liveData.setValue(checkBookingStatusResponse);
                return;
            }
        }
        // When the body is null, only the "Response is empty" message is posted.
        if (response.body() == null) {
            if (response.body() == null) {
                checkBookingStatusResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(checkBookingStatusResponse);
                return;
            }
            checkBookingStatusResponse.setResponseCode(response.body().getResponseCode());
            checkBookingStatusResponse.setError(response.body().getError());
            checkBookingStatusResponse.setResponseMessage("Response is empty");
        } else {
            // Only non-null bodies with a null message get here: the posted object carries the
            // body's code and error, a null message and no data.
            response.body().getResponseCode();
            checkBookingStatusResponse.setResponseCode(response.body().getResponseCode());
            checkBookingStatusResponse.setResponseMessage(response.body().getResponseMessage());
            checkBookingStatusResponse.setError(response.body().getError());
        }
        this.liveData.setValue(checkBookingStatusResponse);
    }

    public CheckBookingStatusCallback2(MutableLiveData<CheckBookingStatusResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * The Throwable is ignored; code 100 and "Check your internet connection." are the only fields
     * set before posting.
     */
    @Override
    public final void onFailure(Call<CheckBookingStatusResponse> call, Throwable th) {
        CheckBookingStatusResponse checkBookingStatusResponse = new CheckBookingStatusResponse();
        checkBookingStatusResponse.setResponseCode(100);
        checkBookingStatusResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(checkBookingStatusResponse);
    }
}
