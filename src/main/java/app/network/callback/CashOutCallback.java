package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.network.response.CashOutResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import il.j_2;
import retrofit2.Response;

public final class CashOutCallback implements d_2<CashOutResponse> {

    public final MutableLiveData<CashOutResponse> liveData;

    public CashOutCallback(MutableLiveData<CashOutResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void q(b_2<CashOutResponse> call, a0_2<CashOutResponse> response) {
        CashOutResponse navigationData = new CashOutResponse();

        // Only code, message and error are copied, and no data is set on the response sent.
        if (response.b != null && !j_2.f1(String.valueOf(response.b.getResponseCode()))) {
            navigationData.setResponseCode(response.b.getResponseCode());
            navigationData.setResponseMessage(response.b.getResponseMessage());
            navigationData.setError(response.b.getError());
            this.liveData.setValue(navigationData);
        } else {
            // No body: only the "Response is empty" message is posted.
            if (response.b == null) {
                navigationData.setResponseMessage("Response is empty");
                this.liveData.setValue(navigationData);
                return;
            }
            // Body present but the check failed: the server code is kept and the message replaced.
            navigationData.setResponseCode(response.b.getResponseCode());
            navigationData.setError(navigationData.getError());
            navigationData.setResponseMessage("Response is empty");
            this.liveData.setValue(navigationData);
        }
    }

    @Override
    public void g0(b_2<CashOutResponse> call, Throwable t) {
        CashOutResponse navigationData = new CashOutResponse();
        // Failure path uses code 100 and a fixed message.
        navigationData.setResponseCode(100);
        navigationData.setResponseMessage("Check your internet connection.");
        navigationData.setError(navigationData.getError());
        this.liveData.setValue(navigationData);
    }
}
