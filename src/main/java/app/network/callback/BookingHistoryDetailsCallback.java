/*
 * Publishes the result of a booking-history-details Retrofit call as one
 * BookingHistoryDetailsResponse on the LiveData given to the constructor. onResponse sends either
 * an "empty" message when there is no body or a full copy of the body, and onFailure sends code
 * 100 with a connectivity message; each call ends in one setValue on that LiveData.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;



public final class BookingHistoryDetailsCallback implements Callback<BookingHistoryDetailsResponse> {
    public final MutableLiveData<BookingHistoryDetailsResponse> liveData;

    public BookingHistoryDetailsCallback(MutableLiveData<BookingHistoryDetailsResponse> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    // Copies the received body into a new response and publishes it
    @Override
    public void onResponse(final Call<BookingHistoryDetailsResponse> call, final Response<BookingHistoryDetailsResponse> response) {
        // A new object is built each time, so observers never receive the Retrofit body instance
        // itself.
        final BookingHistoryDetailsResponse data = new BookingHistoryDetailsResponse();
        // With no body only the "Response is empty" message is published.
        if (response.body() == null) {
            if (response.body() != null && response.body().getError() != null) {
                data.setResponseCode(response.body().getResponseCode());
                data.setResponseMessage(response.body().getResponseMessage());
                data.setError(response.body().getError());
                this.liveData.setValue(data);
                return;
            }
            if (response.body() == null) {
                data.setResponseMessage("Response is empty");
                this.liveData.setValue(data);
                return;
            }

            data.setResponseCode(response.body().getResponseCode());
            data.setError(response.body().getError());
            data.setResponseMessage("Response is empty");
        } else {
            // Any non-null body is copied whole without inspecting its code, message or error, so
            // failures reported inside a body arrive here as ordinary values.
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setData(response.body().getData());
            data.setError(response.body().getError());
        }
        this.liveData.setValue(data);
    }

    @Override
    public void onFailure(Call<BookingHistoryDetailsResponse> call, Throwable t) {
        final BookingHistoryDetailsResponse data = new BookingHistoryDetailsResponse();

        // Code 100 is sent for every failure, whatever the throwable.
        data.setResponseCode(100);
        data.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(data);
    }
}
