/*
 * Adapts a Retrofit callback for an EndJobResponse to a MutableLiveData handed in by the caller.
 * onResponse inspects the reply body and its message to choose how much of the body to carry into
 * a new EndJobResponse. onFailure fills one with code 100 and a connectivity message. Either
 * method ends in a single setValue on the liveData field.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.endJob.EndJobResponse;
import ui.i_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each outcome becomes a new EndJobResponse handed to liveData. Observers see only the copied
 * fields, never response.body().
 */
public final class EndJobCallback implements Callback<EndJobResponse> {
    public EndJobCallback(MutableLiveData<EndJobResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * A body with a non-null message is copied with data. A body with a null message is copied
     * without data. With no body, only the empty message reaches liveData.
     */
    @Override
    public final void onResponse(Call<EndJobResponse> call, Response<EndJobResponse> response) {
        i_2.f(call, "call");
        i_2.f(response, "response");
        EndJobResponse endJobResponse = new EndJobResponse();
        Object body = response.body();
        // Retrofit gives a null body for non-2xx statuses, so an error reply such as 401 skips
        // this block and ends with only the empty-response message.
        if (body != null) {
            i_2.c(body);
            ((EndJobResponse) body).getResponseCode();
            Object checkBody = response.body();
            i_2.c(checkBody);
            // The branch turns on the message alone, so a body with any response code, say 500,
            // but with a message set still has its data published here.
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
                // Returning here keeps the fallback path from calling setValue a second time.
                return;
            }
        }
        // Reached with no body, or with a body whose message is null.
        Object fallbackBody = response.body();
        if (fallbackBody == null) {
            if (fallbackBody == null) {
                // With no body only the empty message is handed to liveData.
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
            // In this branch the body exists but its message is null, so the new object gets the
            // code, a null message and the error, and no data.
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
        // Single publish for the null-message case; setValue is only allowed on the main thread.
        this.liveData.setValue(endJobResponse);
    }

    @Override
    public final void onFailure(Call<EndJobResponse> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        EndJobResponse endJobResponse = new EndJobResponse();
        // Code 100 with this text marks a call that produced no readable reply, such as when the
        // device is offline.
        endJobResponse.setResponseCode(100);
        endJobResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(endJobResponse);
    }

    /**
     * Assigned once by the constructor; observers of this object receive every outcome.
     */
    public final MutableLiveData<EndJobResponse> liveData;
}
