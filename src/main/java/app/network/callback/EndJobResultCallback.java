/*
 * Carries the outcome of a Retrofit call returning an EndJobResponse into a caller-supplied
 * MutableLiveData, with the same branching as EndJobCallback. The reply body and its message
 * decide whether the new EndJobResponse gets data, only code, message and error, or just an
 * empty-response message. A failed call gets code 100 and a connectivity message. Each method
 * calls setValue once on the liveData field.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.endJob.EndJobResponse;
import ui.i_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each outcome becomes a new EndJobResponse for liveData. Observers get only the copied fields,
 * not response.body().
 */
public final class EndJobResultCallback implements Callback<EndJobResponse> {
    public EndJobResultCallback(MutableLiveData<EndJobResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * A non-null message brings a full copy with data. A null message brings a copy without data.
     * With no body, a copy carrying only the empty-response message is handed on.
     */
    @Override
    public final void onResponse(Call<EndJobResponse> call, Response<EndJobResponse> response) {
        i_2.f(call, "call");
        i_2.f(response, "response");
        // Fresh per reply; the setters below fill only the fields the chosen path needs.
        EndJobResponse endJobResponse = new EndJobResponse();
        Object body = response.body();
        // A non-2xx status leaves Retrofit's body() null, so such replies go straight to the
        // empty-response path.
        if (body != null) {
            i_2.c(body);
            ((EndJobResponse) body).getResponseCode();
            Object checkBody = response.body();
            i_2.c(checkBody);
            // A body carrying a message, for example code 1 and "Job ended", is published with its
            // data and the method returns.
            if (((EndJobResponse) checkBody).getResponseMessage() != null) {
                Object codeBody = response.body();
                i_2.c(codeBody);
                endJobResponse.setResponseCode(((EndJobResponse) codeBody).getResponseCode());
                Object messageBody = response.body();
                i_2.c(messageBody);
                endJobResponse.setResponseMessage(((EndJobResponse) messageBody).getResponseMessage());
                Object dataBody = response.body();
                i_2.c(dataBody);
                endJobResponse.setData(((EndJobResponse) dataBody).getData());
                Object errorBody = response.body();
                i_2.c(errorBody);
                endJobResponse.setError(((EndJobResponse) errorBody).getError());
                this.liveData.setValue(endJobResponse);
                return;
            }
        }
        // Entered for a missing body or a body with a null message.
        Object fallbackBody = response.body();
        if (fallbackBody == null) {
            if (fallbackBody == null) {
                // With no body there is nothing to copy, so only the empty-response message is posted.
                endJobResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(endJobResponse);
                return;
            }
            i_2.c(fallbackBody);
            endJobResponse.setResponseCode(((EndJobResponse) fallbackBody).getResponseCode());
            Object emptyErrorBody = response.body();
            i_2.c(emptyErrorBody);
            endJobResponse.setError(((EndJobResponse) emptyErrorBody).getError());
            endJobResponse.setResponseMessage("Response is empty");
        } else {
            // Body with a null message: its code and error are taken, the message stays null and
            // no data is set.
            i_2.c(fallbackBody);
            ((EndJobResponse) fallbackBody).getResponseCode();
            Object codeBody = response.body();
            i_2.c(codeBody);
            endJobResponse.setResponseCode(((EndJobResponse) codeBody).getResponseCode());
            Object messageBody = response.body();
            i_2.c(messageBody);
            endJobResponse.setResponseMessage(((EndJobResponse) messageBody).getResponseMessage());
            Object errorBody = response.body();
            i_2.c(errorBody);
            endJobResponse.setError(((EndJobResponse) errorBody).getError());
        }
        // The null-message result is published here through LiveData's main-thread setValue.
        this.liveData.setValue(endJobResponse);
    }

    @Override
    public final void onFailure(Call<EndJobResponse> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        EndJobResponse endJobResponse = new EndJobResponse();
        // onFailure runs when no reply was read at all, for example on a timeout; code 100 and
        // this text mark that for observers.
        endJobResponse.setResponseCode(100);
        endJobResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(endJobResponse);
    }

    /**
     * Set once in the constructor; the only channel results leave through.
     */
    public final MutableLiveData<EndJobResponse> liveData;
}
