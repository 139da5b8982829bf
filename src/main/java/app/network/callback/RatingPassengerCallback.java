/*
 * Takes the result of a Retrofit call returning a RatingPassengerResponse and republishes it as a
 * new RatingPassengerResponse through a MutableLiveData given by the caller. The reply body's
 * code, message and error are carried over, never its data. A missing body yields only "Response
 * is empty", and a failed call yields code 100 with a connectivity message. Every path ends with
 * one setValue on the liveData field.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerResponse;
import ui.i_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Observers receive the new object built in each callback, not the body Retrofit parsed.
 */
public final class RatingPassengerCallback implements Callback<RatingPassengerResponse> {
    public RatingPassengerCallback(MutableLiveData<RatingPassengerResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * A body with a non-null message has its code, message and error copied. A body with a null
     * message takes the same fields, with the message null. With no body, only the "Response is
     * empty" message reaches liveData.
     */
    @Override
    public final void onResponse(Call<RatingPassengerResponse> call, Response<RatingPassengerResponse> response) {
        i_2.f(call, "call");
        i_2.f(response, "response");
        RatingPassengerResponse ratingPassengerResponse = new RatingPassengerResponse();
        Object body = response.body();
        // Retrofit returns a null body for non-2xx statuses, so a 400 reply, for example, skips to
        // the empty-response path.
        if (body != null) {
            i_2.c(body);
            ((RatingPassengerResponse) body).getResponseCode();
            Object checkBody = response.body();
            i_2.c(checkBody);
            // With a message, say code 200 and "Rated", the three fields are published at once and
            // the method returns.
            if (((RatingPassengerResponse) checkBody).getResponseMessage() != null) {
                Object codeBody = response.body();
                i_2.c(codeBody);
                ratingPassengerResponse.setResponseCode(((RatingPassengerResponse) codeBody).getResponseCode());
                Object messageBody = response.body();
                i_2.c(messageBody);
                ratingPassengerResponse.setResponseMessage(((RatingPassengerResponse) messageBody).getResponseMessage());
                Object errorBody = response.body();
                i_2.c(errorBody);
                ratingPassengerResponse.setError(((RatingPassengerResponse) errorBody).getError());
                this.liveData.setValue(ratingPassengerResponse);
                return;
            }
        }
        // Reached with no body or with a body whose message is null.
        Object fallbackBody = response.body();
        if (fallbackBody == null) {
            if (fallbackBody == null) {
                // With no body only the empty message is handed to liveData.
                ratingPassengerResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(ratingPassengerResponse);
                return;
            }
            i_2.c(fallbackBody);
            ratingPassengerResponse.setResponseCode(((RatingPassengerResponse) fallbackBody).getResponseCode());
            Object emptyErrorBody = response.body();
            i_2.c(emptyErrorBody);
            ratingPassengerResponse.setError(((RatingPassengerResponse) emptyErrorBody).getError());
            ratingPassengerResponse.setResponseMessage("Response is empty");
        } else {
            // Body present, message null: the same three fields are taken as on the path above,
            // and the message set is null.
            i_2.c(fallbackBody);
            ((RatingPassengerResponse) fallbackBody).getResponseCode();
            Object codeBody = response.body();
            i_2.c(codeBody);
            ratingPassengerResponse.setResponseCode(((RatingPassengerResponse) codeBody).getResponseCode());
            Object messageBody = response.body();
            i_2.c(messageBody);
            ratingPassengerResponse.setResponseMessage(((RatingPassengerResponse) messageBody).getResponseMessage());
            Object errorBody = response.body();
            i_2.c(errorBody);
            ratingPassengerResponse.setError(((RatingPassengerResponse) errorBody).getError());
        }
        // Publishes the null-message result; LiveData allows setValue only on the main thread.
        this.liveData.setValue(ratingPassengerResponse);
    }

    @Override
    public final void onFailure(Call<RatingPassengerResponse> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        RatingPassengerResponse ratingPassengerResponse = new RatingPassengerResponse();
        // Code 100 and this text tell observers that no reply was read, as when the network is
        // unavailable.
        ratingPassengerResponse.setResponseCode(100);
        ratingPassengerResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(ratingPassengerResponse);
    }

    /**
     * Set once by the constructor and observed elsewhere.
     */
    public final MutableLiveData<RatingPassengerResponse> liveData;
}
