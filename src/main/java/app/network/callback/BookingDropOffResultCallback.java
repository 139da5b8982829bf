package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds a new BookingDropOffResponse from each reply before posting it to liveData. Observers
 * never receive response.body() itself.
 */
public final class BookingDropOffResultCallback implements Callback<BookingDropOffResponse> {

    public final MutableLiveData<BookingDropOffResponse> liveData;

    public BookingDropOffResultCallback(MutableLiveData<BookingDropOffResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(@NotNull Call<BookingDropOffResponse> call, @NotNull Response<BookingDropOffResponse> response) {
        final var data = new BookingDropOffResponse();


        // When response.body() is present, all four fields are copied. When it is null, only the
        // "Response is empty" message is posted.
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
     * The failure path does not inspect the Throwable. It always posts code 100 with the
     * connection message and leaves data unset.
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
