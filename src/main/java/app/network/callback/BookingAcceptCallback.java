/*
 * Bridges a Retrofit call returning a BookingAcceptResponse to a MutableLiveData the caller
 * supplies. onResponse builds a new BookingAcceptResponse from the reply body, or one carrying
 * only "Response is empty" when there is no body. onFailure builds one with code 100 and a
 * connectivity message. Every path through either method ends in one setValue on the liveData
 * field, so observers get one value per finished request.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse;
import ui.i_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BookingAcceptCallback implements Callback<BookingAcceptResponse> {
    public BookingAcceptCallback(MutableLiveData<BookingAcceptResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<BookingAcceptResponse> call, Response<BookingAcceptResponse> response) {
        i_2.f(call, "call");
        i_2.f(response, "response");
        // A new object per reply, so observers receive it rather than response.body(); fields not
        // set below keep the values a new instance starts with.
        BookingAcceptResponse bookingAcceptResponse = new BookingAcceptResponse();
        Object body = response.body();
        // Retrofit leaves body() null for non-2xx statuses, so only a parsed success reply gets
        // its code, message, data and error carried over here.
        if (body != null) {
            i_2.c(body);
            bookingAcceptResponse.setResponseCode(((BookingAcceptResponse) body).getResponseCode());
            Object messageBody = response.body();
            i_2.c(messageBody);
            bookingAcceptResponse.setResponseMessage(((BookingAcceptResponse) messageBody).getResponseMessage());
            Object dataBody = response.body();
            i_2.c(dataBody);
            bookingAcceptResponse.setData(((BookingAcceptResponse) dataBody).getData());
            Object errorBody = response.body();
            i_2.c(errorBody);
            bookingAcceptResponse.setError(((BookingAcceptResponse) errorBody).getError());
        } else if (body == null) {
            if (body == null) {
                // For example, a 500 reply has no body, so observers see this message with no
                // response code or error set.
                bookingAcceptResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(bookingAcceptResponse);
                return;
            }
            i_2.c(body);
            bookingAcceptResponse.setResponseCode(((BookingAcceptResponse) body).getResponseCode());
            Object errorBody = response.body();
            i_2.c(errorBody);
            bookingAcceptResponse.setError(((BookingAcceptResponse) errorBody).getError());
            bookingAcceptResponse.setResponseMessage("Response is empty");
        } else {
            i_2.c(body);
            bookingAcceptResponse.setResponseCode(((BookingAcceptResponse) body).getResponseCode());
            Object messageBody = response.body();
            i_2.c(messageBody);
            bookingAcceptResponse.setResponseMessage(((BookingAcceptResponse) messageBody).getResponseMessage());
            Object errorBody = response.body();
            i_2.c(errorBody);
            bookingAcceptResponse.setError(((BookingAcceptResponse) errorBody).getError());
        }
        // Publishes the filled object; LiveData only allows setValue on the main thread.
        this.liveData.setValue(bookingAcceptResponse);
    }

    @Override
    public final void onFailure(Call<BookingAcceptResponse> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        BookingAcceptResponse bookingAcceptResponse = new BookingAcceptResponse();
        // Retrofit calls onFailure when no reply could be read, such as on a network error; code
        // 100 with this text marks that case for observers.
        bookingAcceptResponse.setResponseCode(100);
        bookingAcceptResponse.setResponseMessage("Check your internet connection.");
        bookingAcceptResponse.setError(bookingAcceptResponse.getError());
        this.liveData.setValue(bookingAcceptResponse);
    }

    /**
     * Set once by the constructor; both callbacks publish only here.
     */
    public final MutableLiveData<BookingAcceptResponse> liveData;
}
