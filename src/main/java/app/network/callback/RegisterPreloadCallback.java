/*
 * Translates the register-preload call's Retrofit result into a RegisterPreloadResponse for a
 * caller-owned MutableLiveData. onResponse copies everything, data included, when the body has a
 * non-null message. It posts an empty-response message when the body is missing, and otherwise
 * copies the code, message and errors without data. onFailure posts code 100 with a connectivity
 * message. Each path issues one setValue.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.RegisterPreloadResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.Checks;

/**
 * Callback for RegisterPreload API.
 */
public final class RegisterPreloadCallback implements Callback<RegisterPreloadResponse> {
    /**
     * Written from both callbacks; LiveData requires setValue on the main thread.
     */
    public final MutableLiveData<RegisterPreloadResponse> liveData;

    public RegisterPreloadCallback(MutableLiveData<RegisterPreloadResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<RegisterPreloadResponse> call, Response<RegisterPreloadResponse> response) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(response, "response");
        RegisterPreloadResponse registerPreloadResponse = new RegisterPreloadResponse();
        // The full copy depends only on the message being non-null, so it may still be empty. For
        // example, code 1 with message "" is copied together with its data.
        if (response.body() != null) {
            Checks.checkNotNull(response.body());
            response.body().getResponseCode();
            Checks.checkNotNull(response.body());
            String responseMessage = response.body().getResponseMessage();
            if (responseMessage != null) {
                Checks.checkNotNull(response.body());
                registerPreloadResponse.setResponseCode(response.body().getResponseCode());
                Checks.checkNotNull(response.body());
                registerPreloadResponse.setResponseMessage(response.body().getResponseMessage());
                Checks.checkNotNull(response.body());
                registerPreloadResponse.setData(response.body().getData());
                Checks.checkNotNull(response.body());
                registerPreloadResponse.setError(response.body().getError());
                liveData.setValue(registerPreloadResponse);
                return;
            }
        }
        // A missing body posts an "empty response" message, so observers still see an update.
        if (response.body() == null) {
            if (response.body() == null) {
                registerPreloadResponse.setResponseMessage("Response is empty");
                liveData.setValue(registerPreloadResponse);
                return;
            }
            Checks.checkNotNull(response.body());
            registerPreloadResponse.setResponseCode(response.body().getResponseCode());
            Checks.checkNotNull(response.body());
            registerPreloadResponse.setError(response.body().getError());
            registerPreloadResponse.setResponseMessage("Response is empty");
        } else {
            // A non-null body with a null message: the code and errors are copied, the message
            // stays null and data is not set.
            Checks.checkNotNull(response.body());
            response.body().getResponseCode();
            Checks.checkNotNull(response.body());
            registerPreloadResponse.setResponseCode(response.body().getResponseCode());
            Checks.checkNotNull(response.body());
            registerPreloadResponse.setResponseMessage(response.body().getResponseMessage());
            Checks.checkNotNull(response.body());
            registerPreloadResponse.setError(response.body().getError());
        }

        // Publishes the partial copy built in the else branch.
        liveData.setValue(registerPreloadResponse);
    }

    @Override
    public void onFailure(Call<RegisterPreloadResponse> call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");
        RegisterPreloadResponse registerPreloadResponse = new RegisterPreloadResponse();
        // The throwable is ignored. The fixed code 100 and connectivity message are posted with no
        // data.
        registerPreloadResponse.setResponseCode(100);
        registerPreloadResponse.setResponseMessage("Check your internet connection.");
        liveData.setValue(registerPreloadResponse);
    }
}
