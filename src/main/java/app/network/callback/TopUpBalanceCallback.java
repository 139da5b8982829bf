/*
 * Moves the result of a Retrofit call returning a TopUpBalanceResponse into a caller-supplied
 * MutableLiveData. onResponse runs the body's response code, turned to text, through j_2.f1 to
 * choose how much of the body to pass on in a new TopUpBalanceResponse. onFailure supplies code
 * 100 and a connectivity message. Each path ends with one setValue on the liveData field and
 * returns.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.network.response.TopUpBalanceResponse;
import il.j_2;
import ui.i_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns each outcome into a new TopUpBalanceResponse for liveData. Observers get only the copied
 * fields, never response.body() itself.
 */
public final class TopUpBalanceCallback implements Callback<TopUpBalanceResponse> {
    public TopUpBalanceCallback(MutableLiveData<TopUpBalanceResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * Three checks in order, each ending with one hand-off. A body passing the code test is copied
     * with data. The same test is applied again, this time copying without data. Any remaining
     * body gets its code plus "Response is empty". With no body, only "Response is empty" is
     * handed on.
     */
    @Override
    public final void onResponse(Call<TopUpBalanceResponse> call, Response<TopUpBalanceResponse> response) {
        i_2.f(call, "call");
        i_2.f(response, "response");
        // Filled by whichever check succeeds first; only this object reaches observers.
        TopUpBalanceResponse topUpBalanceResponse = new TopUpBalanceResponse();
        Object body = response.body();
        if (body != null) {
            i_2.c(body);
            // The code goes in as a string, so a code of 200 is tested as "200"; when j_2.f1
            // returns false for it, code, message, data and error are all published.
            if (!j_2.f1(String.valueOf(((TopUpBalanceResponse) body).getResponseCode()))) {
                Object codeBody = response.body();
                i_2.c(codeBody);
                topUpBalanceResponse.setResponseCode(((TopUpBalanceResponse) codeBody).getResponseCode());
                Object messageBody = response.body();
                i_2.c(messageBody);
                topUpBalanceResponse.setResponseMessage(((TopUpBalanceResponse) messageBody).getResponseMessage());
                Object dataBody = response.body();
                i_2.c(dataBody);
                topUpBalanceResponse.setData(((TopUpBalanceResponse) dataBody).getData());
                Object errorBody = response.body();
                i_2.c(errorBody);
                topUpBalanceResponse.setError(((TopUpBalanceResponse) errorBody).getError());
                this.liveData.setValue(topUpBalanceResponse);
                return;
            }
        }
        // Reached with a null body, or with a body whose code text made j_2.f1 return true.
        Object secondBody = response.body();
        if (secondBody != null) {
            i_2.c(secondBody);
            // Same j_2.f1 test as above; a false result here publishes code and message only, with
            // no data set.
            if (!j_2.f1(String.valueOf(((TopUpBalanceResponse) secondBody).getResponseCode()))) {
                Object codeBody = response.body();
                i_2.c(codeBody);
                topUpBalanceResponse.setResponseCode(((TopUpBalanceResponse) codeBody).getResponseCode());
                Object messageBody = response.body();
                i_2.c(messageBody);
                topUpBalanceResponse.setResponseMessage(((TopUpBalanceResponse) messageBody).getResponseMessage());
                topUpBalanceResponse.setError(topUpBalanceResponse.getError());
                this.liveData.setValue(topUpBalanceResponse);
                return;
            }
        }
        // When the body exists, its code goes out with the fixed text "Response is empty" instead
        // of the server's message.
        Object lastBody = response.body();
        if (lastBody != null) {
            i_2.c(lastBody);
            topUpBalanceResponse.setResponseCode(((TopUpBalanceResponse) lastBody).getResponseCode());
            topUpBalanceResponse.setError(topUpBalanceResponse.getError());
            topUpBalanceResponse.setResponseMessage("Response is empty");
            this.liveData.setValue(topUpBalanceResponse);
        } else {
            // A null body, as Retrofit gives for non-2xx statuses, yields only this message with
            // no code set.
            topUpBalanceResponse.setResponseMessage("Response is empty");
            this.liveData.setValue(topUpBalanceResponse);
        }
    }

    @Override
    public final void onFailure(Call<TopUpBalanceResponse> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        TopUpBalanceResponse topUpBalanceResponse = new TopUpBalanceResponse();
        // Code 100 with this text marks a call where Retrofit read no reply, for instance on a
        // dropped connection.
        topUpBalanceResponse.setResponseCode(100);
        topUpBalanceResponse.setResponseMessage("Check your internet connection.");
        topUpBalanceResponse.setError(topUpBalanceResponse.getError());
        this.liveData.setValue(topUpBalanceResponse);
    }

    /**
     * Set once in the constructor; every publish point in both methods writes to it.
     */
    public final MutableLiveData<TopUpBalanceResponse> liveData;
}
