/*
 * Converts the register call's Retrofit result into a RegisterResponse posted to a caller-owned
 * MutableLiveData. A parsed body has its code, message, data and errors copied into a new object.
 * A missing body yields only an empty-response message. A transport failure posts code 100 with
 * the throwable's own message. Each callback invocation makes one setValue.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.RegisterResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.Checks;

/**
 * Callback for Register API.
 */
public final class RegisterCallback implements Callback<RegisterResponse> {
    /**
     * Shared by both callbacks and observed by the caller; LiveData requires setValue on the main
     * thread.
     */
    public final MutableLiveData<RegisterResponse> liveData;

    public RegisterCallback(MutableLiveData<RegisterResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(response, "response");
        RegisterResponse registerResponse = new RegisterResponse();
        // All four fields, data included, are copied whatever the response code is, so observers
        // must read the code themselves to tell outcomes apart.
        if (response.body() != null) {
            Checks.checkNotNull(response.body());
            registerResponse.setResponseCode(response.body().getResponseCode());
            Checks.checkNotNull(response.body());
            registerResponse.setResponseMessage(response.body().getResponseMessage());
            Checks.checkNotNull(response.body());
            registerResponse.setData(response.body().getData());
            Checks.checkNotNull(response.body());
            registerResponse.setError(response.body().getError());
        } else if (response.body() == null || response.body() == null) {
            if (response.body() == null) {
                registerResponse.setResponseMessage("Response is empty");
                liveData.setValue(registerResponse);
                return;
            }
            Checks.checkNotNull(response.body());
            registerResponse.setResponseCode(response.body().getResponseCode());
            Checks.checkNotNull(response.body());
            registerResponse.setError(response.body().getError());
            registerResponse.setResponseMessage("Response is empty");
        } else {
            Checks.checkNotNull(response.body());
            registerResponse.setResponseCode(response.body().getResponseCode());
            Checks.checkNotNull(response.body());
            registerResponse.setResponseMessage(response.body().getResponseMessage());
            Checks.checkNotNull(response.body());
            registerResponse.setError(response.body().getError());
        }

        liveData.setValue(registerResponse);
    }

    @Override
    public void onFailure(Call<RegisterResponse> call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");
        RegisterResponse registerResponse = new RegisterResponse();
        // The fixed code 100 is set for every transport failure, while the parsed-body path
        // carries the server's own code.
        registerResponse.setResponseCode(100);
        // Prefers the throwable's message and falls back to its toString. For example, an
        // exception with no message posts its class name.
        String message = t.getMessage() != null ? t.getMessage() : t.toString();
        Checks.checkNotNull(message);
        registerResponse.setResponseMessage(message);
        liveData.setValue(registerResponse);
    }
}
