package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.ratingPassenger.RatingPassengerResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import ui.i_2;
import retrofit2.Response;

/**
 * Each outcome becomes a new RatingPassengerResponse for liveData. Data is copied on no path, so
 * observers see what a new object holds.
 */
public final class RatingPassengerCallback implements d_2<RatingPassengerResponse> {
    public RatingPassengerCallback(MutableLiveData<RatingPassengerResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * A body with a non-null message has its code, message and error copied. A body with a null
     * message takes the same fields, with the message null. With no body, only the "Response is
     * empty" message reaches liveData.
     */
    @Override
    public final void q(b_2<RatingPassengerResponse> call, a0_2<RatingPassengerResponse> response) {
        i_2.f(call, "call");
        i_2.f(response, "response");
        RatingPassengerResponse ratingPassengerResponse = new RatingPassengerResponse();
        Object body = response.b;
        if (body != null) {
            i_2.c(body);
            ((RatingPassengerResponse) body).getResponseCode();
            Object checkBody = response.b;
            i_2.c(checkBody);
            // The message decides the path. The code read just above is not used.
            if (((RatingPassengerResponse) checkBody).getResponseMessage() != null) {
                Object codeBody = response.b;
                i_2.c(codeBody);
                ratingPassengerResponse.setResponseCode(((RatingPassengerResponse) codeBody).getResponseCode());
                Object messageBody = response.b;
                i_2.c(messageBody);
                ratingPassengerResponse.setResponseMessage(((RatingPassengerResponse) messageBody).getResponseMessage());
                Object errorBody = response.b;
                i_2.c(errorBody);
                ratingPassengerResponse.setError(((RatingPassengerResponse) errorBody).getError());
                this.liveData.setValue(ratingPassengerResponse);
                return;
            }
        }
        Object fallbackBody = response.b;
        if (fallbackBody == null) {
            if (fallbackBody == null) {
                // With no body only the empty message is handed to liveData.
                ratingPassengerResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(ratingPassengerResponse);
                return;
            }
            i_2.c(fallbackBody);
            ratingPassengerResponse.setResponseCode(((RatingPassengerResponse) fallbackBody).getResponseCode());
            Object emptyErrorBody = response.b;
            i_2.c(emptyErrorBody);
            ratingPassengerResponse.setError(((RatingPassengerResponse) emptyErrorBody).getError());
            ratingPassengerResponse.setResponseMessage("Response is empty");
        } else {
            i_2.c(fallbackBody);
            ((RatingPassengerResponse) fallbackBody).getResponseCode();
            Object codeBody = response.b;
            i_2.c(codeBody);
            ratingPassengerResponse.setResponseCode(((RatingPassengerResponse) codeBody).getResponseCode());
            Object messageBody = response.b;
            i_2.c(messageBody);
            ratingPassengerResponse.setResponseMessage(((RatingPassengerResponse) messageBody).getResponseMessage());
            Object errorBody = response.b;
            i_2.c(errorBody);
            ratingPassengerResponse.setError(((RatingPassengerResponse) errorBody).getError());
        }
        this.liveData.setValue(ratingPassengerResponse);
    }

    /**
     * Code 100 and the connectivity message are set no matter what t holds.
     */
    @Override
    public final void g0(b_2<RatingPassengerResponse> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        RatingPassengerResponse ratingPassengerResponse = new RatingPassengerResponse();
        ratingPassengerResponse.setResponseCode(100);
        ratingPassengerResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(ratingPassengerResponse);
    }

    public final MutableLiveData<RatingPassengerResponse> liveData;
}
