package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingDropOff.BookingDropOffResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

/**
 * Builds a new BookingDropOffResponse from each reply before posting it to liveData. Observers
 * never receive response.b itself.
 */
public final class BookingDropOffResultCallback implements d_2<BookingDropOffResponse> {

    public final MutableLiveData<BookingDropOffResponse> liveData;

    public BookingDropOffResultCallback(MutableLiveData<BookingDropOffResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void q(@NotNull b_2<BookingDropOffResponse> call, @NotNull a0_2<BookingDropOffResponse> response) {
        final var data = new BookingDropOffResponse();


        // When response.b is present, all four fields are copied. When it is null, only the
        // "Response is empty" message is posted.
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
     * The failure path does not inspect the Throwable. It always posts code 100 with the
     * connection message and leaves data unset.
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
