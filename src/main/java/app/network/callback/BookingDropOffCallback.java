package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * Each reply is copied into a fresh BookingDropOffResponse before it goes to liveData, so
 * observers never hold the object read from response.b.
 */
public final class BookingDropOffCallback implements d_2<BookingDropOffResponse> {

    public final MutableLiveData<BookingDropOffResponse> liveData;

    public BookingDropOffCallback(MutableLiveData<BookingDropOffResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void q(@NotNull b_2<BookingDropOffResponse> call, @NotNull a0_2<BookingDropOffResponse> response) {
        final var data = new BookingDropOffResponse();


        // A non-null response.b has code, message, data and error copied across. A null response.b
        // posts only the "Response is empty" message.
        if (response.b != null) {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setData(response.b.getData());
            data.setError(response.b.getError());
        } else if (response.b == null) {
            if (response.b == null) {
                data.setResponseMessage("Response is empty");
                liveData.setValue(data);
                return;
            }
            data.setResponseCode(response.b.getResponseCode());
            data.setError(response.b.getError());
            data.setResponseMessage("Response is empty");
        } else {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setError(response.b.getError());

        }

        liveData.setValue(data);
    }

    /**
     * The Throwable is not read. Every failure posts code 100 with a fixed message and no data.
     */
    @Override
    public final void g0(@NotNull b_2<BookingDropOffResponse> call, @NotNull Throwable t) {
        final var resource = new BookingDropOffResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        resource.setError(resource.getError());

        liveData.setValue(resource);
    }


}
