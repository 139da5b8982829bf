package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.register.TNCResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

public final class TncCallback implements d_2<TNCResponse> {

    public final MutableLiveData<TNCResponse> liveData;

    public TncCallback(MutableLiveData<TNCResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void q(b_2<TNCResponse> call, a0_2<TNCResponse> response) {
        TNCResponse navigationData = new TNCResponse();

        // Data is copied only in this branch, which needs a body with a non-null message.
        if (response.b != null && response.b.getResponseMessage() != null) {
            navigationData.setResponseCode(response.b.getResponseCode());
            navigationData.setResponseMessage(response.b.getResponseMessage());
            navigationData.setData(response.b.getData());
            navigationData.setError(response.b.getError());
            this.liveData.setValue(navigationData);
            return;
        } else {
            // No body: liveData gets a result carrying the "Response is empty" message for this
            // call.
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
                // Body present with a null message: code, the null message and error are copied,
                // but data is not.
                navigationData.setResponseCode(response.b.getResponseCode());
                navigationData.setResponseMessage(response.b.getResponseMessage());
                navigationData.setError(response.b.getError());
            }

            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void g0(b_2<TNCResponse> call, Throwable t) {
        TNCResponse navigationData = new TNCResponse();
        // Failure path: code 100 and a fixed message, with data left unset.
        navigationData.setResponseCode(100);
        navigationData.setResponseMessage("Check your internet connection.");
        navigationData.setError(navigationData.getError());
        this.liveData.setValue(navigationData);
    }
}
