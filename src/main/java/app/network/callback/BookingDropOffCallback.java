package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each reply is copied into a fresh BookingDropOffResponse before it goes to liveData, so
 * observers never hold the object read from response.body().
 */
public final class BookingDropOffCallback implements Callback<BookingDropOffResponse> {

    public final MutableLiveData<BookingDropOffResponse> liveData;

    public BookingDropOffCallback(MutableLiveData<BookingDropOffResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(@NotNull Call<BookingDropOffResponse> call, @NotNull Response<BookingDropOffResponse> response) {
        final var data = new BookingDropOffResponse();


        // A non-null response.body() has code, message, data and error copied across. A null response.body()
        // posts only the "Response is empty" message.
        if (response.body() != null) {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setData(response.body().getData());
            data.setError(response.body().getError());
        } else if (response.body() == null) {
            data.setResponseMessage("Response is empty");
        } else {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setError(response.body().getError());

        }

        liveData.setValue(data);
    }

    /**
     * The Throwable is not read. Every failure posts code 100 with a fixed message and no data.
     */
    @Override
    public final void onFailure(@NotNull Call<BookingDropOffResponse> call, @NotNull Throwable t) {
        final var resource = new BookingDropOffResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        resource.setError(resource.getError());

        liveData.setValue(resource);
    }


}
