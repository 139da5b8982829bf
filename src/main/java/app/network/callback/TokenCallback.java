package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.TokenResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

public final class TokenCallback implements d_2<TokenResponse> {

    public final MutableLiveData<TokenResponse> liveData;

    public TokenCallback(MutableLiveData<TokenResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void q(b_2<TokenResponse> call, a0_2<TokenResponse> response) {
        TokenResponse navigationData = new TokenResponse();

        // A body with a non-null message is copied; only code, message and error are taken.
        if (response.b != null && response.b.getResponseMessage() != null) {
            navigationData.setResponseCode(response.b.getResponseCode());
            navigationData.setResponseMessage(response.b.getResponseMessage());
            navigationData.setError(response.b.getError());
            this.liveData.setValue(navigationData);
            return;
        } else {
            // No body: liveData gets a result whose message is "Response is empty".
            if (response.b == null) {
                if (response.b == null) {
                    navigationData.setResponseMessage("Response is empty");
                    this.liveData.setValue(navigationData);
                    return;
                }

                navigationData.setResponseCode(response.b.getResponseCode());
                navigationData.setError(response.b.getError());
                navigationData.setResponseMessage("Response is empty");
            } else {
                // Reached when the body exists but its message is null, so the copied message
                // stays null.
                navigationData.setResponseCode(response.b.getResponseCode());
                navigationData.setResponseMessage(response.b.getResponseMessage());
                navigationData.setError(response.b.getError());
            }

            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void g0(b_2<TokenResponse> call, Throwable t) {
        TokenResponse navigationData = new TokenResponse();
        // Failure path: code 100 and a fixed message, with error left unset.
        navigationData.setResponseCode(100);
        navigationData.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(navigationData);
    }
}
