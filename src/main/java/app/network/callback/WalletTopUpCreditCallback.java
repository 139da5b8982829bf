package app.network.callback;

import com.mm.mti.driver.data.model.payment.ErrorVO;
import com.mm.mti.driver.model.WalletTopuCreditListModel;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.WalletTopUpCreditResponse;
import androidx.lifecycle.MutableLiveData;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import il.j_2;
import retrofit2.Response;


/**
 * Turns each call outcome into a new WalletTopUpCreditResponse and hands it to liveData.setValue. The
 * object from response.b is never passed on itself; its fields are copied into the new one.
 */
public final class WalletTopUpCreditCallback implements d_2<WalletTopUpCreditResponse> {
    public final MutableLiveData<WalletTopUpCreditResponse> liveData;

    @Override
    public final void q(b_2<WalletTopUpCreditResponse> call, a0_2<WalletTopUpCreditResponse> response) {
        BaseObjectResponse<WalletTopuCreditListModel, ErrorVO> baseObjectResponse = new WalletTopUpCreditResponse();
        // The response code is turned into text before the j_2.f1 test. Only a body that passes
        // here has its data copied across.
        if (response.b != null && !j_2.f1(String.valueOf(response.b.getResponseCode()))) {
            baseObjectResponse.setResponseCode(response.b.getResponseCode());
            baseObjectResponse.setResponseMessage(response.b.getResponseMessage());
            baseObjectResponse.setData(response.b.getData());
            baseObjectResponse.setError(response.b.getError());
            ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
            return;
        }
        if (response.b != null && !j_2.f1(String.valueOf(response.b.getResponseCode()))) {
            baseObjectResponse.setResponseCode(response.b.getResponseCode());
            baseObjectResponse.setResponseMessage(response.b.getResponseMessage());
            baseObjectResponse.setError(baseObjectResponse.getError());
            ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
            return;
        }
        // A null body is still reported to liveData, marked as an empty response.
        if (response.b == null) {
            baseObjectResponse.setResponseMessage("Response is empty");
            ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
            return;
        }
        baseObjectResponse.setResponseCode(response.b.getResponseCode());
        baseObjectResponse.setError(baseObjectResponse.getError());
        baseObjectResponse.setResponseMessage("Response is empty");
        ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
    }

    public WalletTopUpCreditCallback(MutableLiveData<WalletTopUpCreditResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<WalletTopUpCreditResponse> call, Throwable th) {
        BaseObjectResponse<WalletTopuCreditListModel, ErrorVO> baseObjectResponse = new WalletTopUpCreditResponse();
        baseObjectResponse.setResponseCode(100);
        baseObjectResponse.setResponseMessage("Check your internet connection.");
        baseObjectResponse.setError(baseObjectResponse.getError());
        ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
    }
}
