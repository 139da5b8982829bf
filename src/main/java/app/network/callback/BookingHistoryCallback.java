/*
 * Adapts a Retrofit callback for a BookingHistoryResponse to a MutableLiveData supplied by the
 * caller. onResponse reads response.body() and, depending on whether the body and its message are
 * present, builds a fresh BookingHistoryResponse. onFailure builds one carrying code 100 and a
 * connectivity message. Every path ends with a single setValue on the liveData field, which is set
 * once in the constructor.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingHistory.BookingHistoryResponse;
import ui.i_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns each outcome into a new BookingHistoryResponse and hands that to liveData, so observers
 * receive the copied fields and never response.body() itself.
 */
public final class BookingHistoryCallback implements Callback<BookingHistoryResponse> {
    public BookingHistoryCallback(MutableLiveData<BookingHistoryResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * Order matters: a body with a non-null message is copied in full, including data. A body with
     * a null message is copied without data. With no body, only the "Response is empty" message
     * is handed to liveData.
     */
    @Override
    public final void onResponse(Call<BookingHistoryResponse> call, Response<BookingHistoryResponse> response) {
        i_2.f(call, "call");
        i_2.f(response, "response");
        // Built fresh for each reply and filled on whichever path below applies; only this object
        // reaches observers.
        BookingHistoryResponse bookingHistoryResponse = new BookingHistoryResponse();
        Object body = response.body();
        if (body != null) {
            i_2.c(body);
            ((BookingHistoryResponse) body).getResponseCode();
            Object checkBody = response.body();
            i_2.c(checkBody);
            // The message decides: a body with code 200 and message "OK" is published here with
            // its data, while the same body with a null message drops to the fallback below.
            if (((BookingHistoryResponse) checkBody).getResponseMessage() != null) {
                Object codeBody = response.body();
                i_2.c(codeBody);
                bookingHistoryResponse.setResponseCode(((BookingHistoryResponse) codeBody).getResponseCode());
                Object messageBody = response.body();
                i_2.c(messageBody);
                bookingHistoryResponse.setResponseMessage(((BookingHistoryResponse) messageBody).getResponseMessage());
                Object dataBody = response.body();
                i_2.c(dataBody);
                bookingHistoryResponse.setData(((BookingHistoryResponse) dataBody).getData());
                Object errorBody = response.body();
                i_2.c(errorBody);
                bookingHistoryResponse.setError(((BookingHistoryResponse) errorBody).getError());
                this.liveData.setValue(bookingHistoryResponse);
                // Returning stops the fallback below from publishing a second value for this
                // reply.
                return;
            }
        }
        // Reached when there was no body, or a body with a null message.
        Object fallbackBody = response.body();
        if (fallbackBody == null) {
            if (fallbackBody == null) {
                // With no body only the empty message is handed to liveData.
                bookingHistoryResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(bookingHistoryResponse);
                return;
            }
            i_2.c(fallbackBody);
            bookingHistoryResponse.setResponseCode(((BookingHistoryResponse) fallbackBody).getResponseCode());
            Object emptyErrorBody = response.body();
            i_2.c(emptyErrorBody);
            bookingHistoryResponse.setError(((BookingHistoryResponse) emptyErrorBody).getError());
            bookingHistoryResponse.setResponseMessage("Response is empty");
        } else {
            // Body present with a null message: code and error carry over, the message stays null
            // and data stays unset.
            i_2.c(fallbackBody);
            ((BookingHistoryResponse) fallbackBody).getResponseCode();
            Object codeBody = response.body();
            i_2.c(codeBody);
            bookingHistoryResponse.setResponseCode(((BookingHistoryResponse) codeBody).getResponseCode());
            Object messageBody = response.body();
            i_2.c(messageBody);
            bookingHistoryResponse.setResponseMessage(((BookingHistoryResponse) messageBody).getResponseMessage());
            Object errorBody = response.body();
            i_2.c(errorBody);
            bookingHistoryResponse.setError(((BookingHistoryResponse) errorBody).getError());
        }
        // One publish for the null-message path; LiveData permits setValue only on the main
        // thread.
        this.liveData.setValue(bookingHistoryResponse);
    }

    @Override
    public final void onFailure(Call<BookingHistoryResponse> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        BookingHistoryResponse bookingHistoryResponse = new BookingHistoryResponse();
        // Retrofit invokes onFailure when no reply could be read, such as on a lost connection;
        // code 100 and this text mark that for observers.
        bookingHistoryResponse.setResponseCode(100);
        bookingHistoryResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(bookingHistoryResponse);
    }

    /**
     * Set once in the constructor and shared with its observers.
     */
    public final MutableLiveData<BookingHistoryResponse> liveData;
}
