/*
 * Turns each Retrofit cash-out callback into a new CashOutResponse and posts it to the LiveData
 * given at construction, so observers get one value per call. When a body is present and j_2.f1
 * returns false for its code as a string, onResponse copies the body's code, message and error.
 * Any other body becomes a "Response is empty" object. onFailure posts code 100 with a
 * connectivity message.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.network.response.CashOutResponse;
import il.j_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CashOutCallback implements Callback<CashOutResponse> {

    public final MutableLiveData<CashOutResponse> liveData;

    public CashOutCallback(MutableLiveData<CashOutResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<CashOutResponse> call, Response<CashOutResponse> response) {
        // A new object is built for each callback rather than posting response.body() itself.
        CashOutResponse navigationData = new CashOutResponse();

        // String.valueOf turns the int code into text before the j_2.f1 test, so code 1 is passed
        // as "1".
        if (response.body() != null && !j_2.f1(String.valueOf(response.body().getResponseCode()))) {
            navigationData.setResponseCode(response.body().getResponseCode());
            navigationData.setResponseMessage(response.body().getResponseMessage());
            navigationData.setError(response.body().getError());
            // setValue is the main-thread LiveData setter; on Android, Retrofit runs Callback
            // methods on the main thread by default.
            this.liveData.setValue(navigationData);
        } else {
            // No body: only the "Response is empty" message is posted.
            if (response.body() == null) {
                navigationData.setResponseMessage("Response is empty");
                this.liveData.setValue(navigationData);
                return;
            }
            // The body exists but j_2.f1 returned true: its code is kept, its message is replaced
            // with "Response is empty", and its error is not copied.
            navigationData.setResponseCode(response.body().getResponseCode());
            navigationData.setError(navigationData.getError());
            navigationData.setResponseMessage("Response is empty");
            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void onFailure(Call<CashOutResponse> call, Throwable t) {
        CashOutResponse navigationData = new CashOutResponse();
        // Code 100 and the fixed message are set for any Throwable; t itself is never inspected.
        navigationData.setResponseCode(100);
        navigationData.setResponseMessage("Check your internet connection.");
        navigationData.setError(navigationData.getError());
        this.liveData.setValue(navigationData);
    }
}
