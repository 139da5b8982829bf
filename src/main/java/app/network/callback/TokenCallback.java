/*
 * Posts a new TokenResponse to the LiveData for each Retrofit token-request callback. A body with
 * a non-null message has its code, message and error copied. A body with a null message is posted
 * with its code, its error and a null message. A missing body posts "Response is empty", and a
 * network failure posts code 100 with a connectivity message. Only code, message and error are
 * ever taken from the body.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.TokenResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenCallback implements Callback<TokenResponse> {

    public final MutableLiveData<TokenResponse> liveData;

    public TokenCallback(MutableLiveData<TokenResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        TokenResponse navigationData = new TokenResponse();

        // A non-null message is what marks a body as usable; the code is never examined.
        if (response.body() != null && response.body().getResponseMessage() != null) {
            navigationData.setResponseCode(response.body().getResponseCode());
            navigationData.setResponseMessage(response.body().getResponseMessage());
            navigationData.setError(response.body().getError());
            this.liveData.setValue(navigationData);
            return;
        } else {
            // No body: liveData gets a result whose message is "Response is empty".
            if (response.body() == null) {
                if (response.body() == null) {
                    navigationData.setResponseMessage("Response is empty");
                    this.liveData.setValue(navigationData);
                    return;
                }

                navigationData.setResponseCode(response.body().getResponseCode());
                navigationData.setError(response.body().getError());
                navigationData.setResponseMessage("Response is empty");
            } else {
                // The body exists with a null message, so the posted message is null, not
                // "Response is empty".
                navigationData.setResponseCode(response.body().getResponseCode());
                navigationData.setResponseMessage(response.body().getResponseMessage());
                navigationData.setError(response.body().getError());
            }

            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        TokenResponse navigationData = new TokenResponse();
        // Code 100 and the connectivity message are set for any Throwable; error stays at its
        // default.
        navigationData.setResponseCode(100);
        navigationData.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(navigationData);
    }
}
