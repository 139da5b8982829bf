package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;

public final class LostAndFoundBookingCallback implements d_2<BookingListForLostAndFoundResponse> {

    public final MutableLiveData<BookingListForLostAndFoundResponse> liveData;

    public LostAndFoundBookingCallback(MutableLiveData<BookingListForLostAndFoundResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void q(b_2<BookingListForLostAndFoundResponse> call, a0_2<BookingListForLostAndFoundResponse> response) {
        BookingListForLostAndFoundResponse navigationData;
        // Both branches build the same response, so a code other than 1 is passed on exactly like
        // 1.
        if(response.b != null && response.b.getResponseCode()==1){
            // A new object is sent, built from the body's code, message, data and error.
            navigationData = (new BookingListForLostAndFoundResponse(response.b.getResponseCode(), response.b.getResponseMessage(), response.b.getData(), response.b.getError()));
            this.liveData.setValue(navigationData);
        }else if (response.b != null) {
            navigationData = (new BookingListForLostAndFoundResponse(response.b.getResponseCode(), response.b.getResponseMessage(), response.b.getData(), response.b.getError()));
            this.liveData.setValue(navigationData);
        }else {
            this.liveData.setValue(new BookingListForLostAndFoundResponse());
        }
    }

    @Override
    public void g0(b_2<BookingListForLostAndFoundResponse> call, Throwable t) {
        // Failure sends a response from the no-argument constructor; no code or message is set
        // here.
        BookingListForLostAndFoundResponse navigationData = (new BookingListForLostAndFoundResponse());
        this.liveData.setValue(navigationData);
    }
}
