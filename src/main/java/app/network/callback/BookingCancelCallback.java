/*
 * Bridges a Retrofit call returning a BookingCancelResponse to a caller-supplied MutableLiveData.
 * A reply with a body yields a new BookingCancelResponse holding its code, message and error. A
 * reply without one yields only "Response is empty", and a failed call yields code 100 and a
 * connectivity message. Both methods finish with exactly one setValue on the liveData field.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingCancel.BookingCancelResponse;
import ui.i_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BookingCancelCallback implements Callback<BookingCancelResponse> {
    public BookingCancelCallback(MutableLiveData<BookingCancelResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<BookingCancelResponse> call, Response<BookingCancelResponse> response) {
        i_2.f(call, "call");
        i_2.f(response, "response");
        // Observers get this new object, not the parsed body; data is never set on it, so only
        // code, message and error reach them.
        BookingCancelResponse bookingCancelResponse = new BookingCancelResponse();
        Object body = response.body();
        // body() is null for any non-2xx status in Retrofit, so server errors take the
        // empty-response path below.
        if (body != null) {
            i_2.c(body);
            bookingCancelResponse.setResponseCode(((BookingCancelResponse) body).getResponseCode());
            Object messageBody = response.body();
            i_2.c(messageBody);
            bookingCancelResponse.setResponseMessage(((BookingCancelResponse) messageBody).getResponseMessage());
            Object errorBody = response.body();
            i_2.c(errorBody);
            bookingCancelResponse.setError(((BookingCancelResponse) errorBody).getError());
        } else if (body == null) {
            if (body == null) {
                // A 404, say, arrives here with no code set, so observers must rely on this
                // message alone.
                bookingCancelResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(bookingCancelResponse);
                return;
            }
            i_2.c(body);
            bookingCancelResponse.setResponseCode(((BookingCancelResponse) body).getResponseCode());
            Object errorBody = response.body();
            i_2.c(errorBody);
            bookingCancelResponse.setError(((BookingCancelResponse) errorBody).getError());
            bookingCancelResponse.setResponseMessage("Response is empty");
        } else {
            i_2.c(body);
            bookingCancelResponse.setResponseCode(((BookingCancelResponse) body).getResponseCode());
            Object messageBody = response.body();
            i_2.c(messageBody);
            bookingCancelResponse.setResponseMessage(((BookingCancelResponse) messageBody).getResponseMessage());
            Object errorBody = response.body();
            i_2.c(errorBody);
            bookingCancelResponse.setError(((BookingCancelResponse) errorBody).getError());
        }
        this.liveData.setValue(bookingCancelResponse);
    }

    @Override
    public final void onFailure(Call<BookingCancelResponse> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        BookingCancelResponse bookingCancelResponse = new BookingCancelResponse();
        // Code 100 with this message tells observers the request never produced a readable reply,
        // for instance when the network is down.
        bookingCancelResponse.setResponseCode(100);
        bookingCancelResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(bookingCancelResponse);
    }

    /**
     * Given once in the constructor; each outcome of the call is published through it.
     */
    public final MutableLiveData<BookingCancelResponse> liveData;
}
