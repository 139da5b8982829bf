package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsResponse;
import retrofit2.Response;



public final class BookingHistoryDetailsCallback implements dn.d_2<BookingHistoryDetailsResponse> {
    public final MutableLiveData<BookingHistoryDetailsResponse> liveData;

    public BookingHistoryDetailsCallback(MutableLiveData<BookingHistoryDetailsResponse> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    // Copies the received body into a new response and publishes it
    @Override
    public void q(final dn.b_2<BookingHistoryDetailsResponse> call, final dn.a0_2<BookingHistoryDetailsResponse> response) {
        final BookingHistoryDetailsResponse data = new BookingHistoryDetailsResponse();
        // With no body only the "Response is empty" message is published.
        if (response.b == null) {
            if (response.b != null && response.b.getError() != null) {
                data.setResponseCode(response.b.getResponseCode());
                data.setResponseMessage(response.b.getResponseMessage());
                data.setError(response.b.getError());
                this.liveData.setValue(data);
                return;
            }
            if (response.b == null) {
                data.setResponseMessage("Response is empty");
                this.liveData.setValue(data);
                return;
            }

            data.setResponseCode(response.b.getResponseCode());
            data.setError(response.b.getError());
            data.setResponseMessage("Response is empty");
        } else {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setData(response.b.getData());
            data.setError(response.b.getError());
        }
        this.liveData.setValue(data);
    }

    @Override
    public void g0(dn.b_2<BookingHistoryDetailsResponse> call, Throwable t) {
        final BookingHistoryDetailsResponse data = new BookingHistoryDetailsResponse();

        data.setResponseCode(100);
        data.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(data);
    }
}
