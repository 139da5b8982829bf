/*
 * Posts one BookingListForLostAndFoundResponse to the LiveData for each Retrofit callback. A
 * present body is rebuilt from its code, message, data and error, whatever the code is. A missing
 * body and a network failure both post a default-constructed object with no message set. Observers
 * therefore cannot tell those two cases apart from the posted value alone.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.lostAndFound.BookingListForLostAndFoundResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LostAndFoundBookingCallback implements Callback<BookingListForLostAndFoundResponse> {

    public final MutableLiveData<BookingListForLostAndFoundResponse> liveData;

    public LostAndFoundBookingCallback(MutableLiveData<BookingListForLostAndFoundResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<BookingListForLostAndFoundResponse> call, Response<BookingListForLostAndFoundResponse> response) {
        BookingListForLostAndFoundResponse navigationData;
        // Code 1 and any other code go down identical paths, so observers must check responseCode
        // themselves.
        if(response.body() != null && response.body().getResponseCode()==1){
            navigationData = (new BookingListForLostAndFoundResponse(response.body().getResponseCode(), response.body().getResponseMessage(), response.body().getData(), response.body().getError()));
            this.liveData.setValue(navigationData);
        }else if (response.body() != null) {
            navigationData = (new BookingListForLostAndFoundResponse(response.body().getResponseCode(), response.body().getResponseMessage(), response.body().getData(), response.body().getError()));
            this.liveData.setValue(navigationData);
        }else {
            // No "Response is empty" message is set here, so an empty body looks the same as a
            // failure.
            this.liveData.setValue(new BookingListForLostAndFoundResponse());
        }
    }

    @Override
    public void onFailure(Call<BookingListForLostAndFoundResponse> call, Throwable t) {
        // t is ignored; the posted object carries only its constructor defaults.
        BookingListForLostAndFoundResponse navigationData = (new BookingListForLostAndFoundResponse());
        this.liveData.setValue(navigationData);
    }
}
