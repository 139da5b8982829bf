package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * Copies each reply into a new BookingPickupResponse and posts that copy, never response.b itself.
 */
public final class BookingPickupCallback implements d_2<BookingPickupResponse> {

    public final MutableLiveData<BookingPickupResponse> liveData;

    public BookingPickupCallback(MutableLiveData<BookingPickupResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void q(@NotNull b_2<BookingPickupResponse> call, @NotNull a0_2<BookingPickupResponse> response) {
        final var data = new BookingPickupResponse();


        // Any non-null response.b has code, message, data and error copied. A null response.b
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
     * No detail from t is kept. Every failure posts code 100 and the fixed connection message with
     * no data.
     */
    @Override
    public final void g0(@NotNull b_2<BookingPickupResponse> call, @NotNull Throwable t) {
        final var resource = new BookingPickupResponse();
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        resource.setError(resource.getError());

        liveData.setValue(resource);
    }


}
