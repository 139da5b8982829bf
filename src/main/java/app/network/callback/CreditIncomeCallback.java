/*
 * Turns the result of a credit-income Retrofit call into one CreditIncomeResponse posted to the
 * given MutableLiveData, so each call gives the observer one update whether the request succeeded,
 * returned a body with another code or failed. onResponse builds a new response from the parsed
 * body and copies its data only when the response code is 1. onFailure and a missing body both
 * post a fixed 500/"FAIL" object. The two callbacks share only the liveData field, which the
 * caller owns and observes.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.home.CreditIncomeResponse;
import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.data.vos.CreditIncomeVO;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.Checks;
import java.util.List;


public final class CreditIncomeCallback implements Callback<CreditIncomeResponse> {
    /**
     * Target supplied by the caller. Every outcome of the call is delivered here with setValue,
     * which LiveData only allows on the main thread.
     */
    public final MutableLiveData<CreditIncomeResponse> liveData;

    public CreditIncomeCallback(MutableLiveData<CreditIncomeResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<CreditIncomeResponse> call, Response<CreditIncomeResponse> response) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(response, "response");
        CreditIncomeResponse creditIncomeResponse;
        // Code 1 path: the body's data object is copied into a new response along with its code,
        // message, update URL and errors.
        if (response.body() != null) {
            Checks.checkNotNull(response.body());
            if (response.body().getResponseCode() == 1) {
                Checks.checkNotNull(response.body());
                int responseCode = response.body().getResponseCode();
                Checks.checkNotNull(response.body());
                String responseMessage = response.body().getResponseMessage();
                Checks.checkNotNull(response.body());

                CreditIncomeVO creditIncomeOutput = response.body().getData();
                Checks.checkNotNull(response.body());
                String updateURL = response.body().getUpdateUrl();
                Checks.checkNotNull(response.body());
                List<ErrorToken> error = response.body().getError();
                creditIncomeResponse = new CreditIncomeResponse(responseCode, responseMessage, creditIncomeOutput, updateURL, error);
                liveData.setValue(creditIncomeResponse);
                return;
            }
        }
        // Any other code keeps the code, message, update URL and errors but sets data to null. For
        // example, a body with code 0 posts (0, its message, null, its URL, its errors).
        if (response.body() != null) {
            Checks.checkNotNull(response.body());
            int responseCode = response.body().getResponseCode();
            Checks.checkNotNull(response.body());
            String responseMessage = response.body().getResponseMessage();
            Checks.checkNotNull(response.body());
            String updateURL = response.body().getUpdateUrl();
            Checks.checkNotNull(response.body());
            List<ErrorToken> error = response.body().getError();
            creditIncomeResponse = new CreditIncomeResponse(responseCode, responseMessage, null, updateURL, error);
            liveData.setValue(creditIncomeResponse);
            return;
        }
        // A missing body gets the same fixed result as a transport failure. Retrofit leaves body()
        // null for a non-2xx HTTP status.
        creditIncomeResponse = new CreditIncomeResponse(500, "FAIL", null, "", null);
        liveData.setValue(creditIncomeResponse);
    }

    @Override
    public void onFailure(Call<CreditIncomeResponse> call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");
        // The throwable is not inspected. Observers get code 500, message FAIL, no data, an empty
        // update URL and no errors.
        CreditIncomeResponse creditIncomeResponse = new CreditIncomeResponse(500, "FAIL", null, "", null);
        liveData.setValue(creditIncomeResponse);
    }
}
