package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.payment.ErrorVO;
import com.mm.mti.driver.data.vos.PaymentHistoryModel;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.PaymentHistoryResponse;
import il.j_2;
import retrofit2.Response;




public final class PaymentHistoryCallback implements dn.d_2<PaymentHistoryResponse> {
    public final MutableLiveData<PaymentHistoryResponse> liveData;

    public PaymentHistoryCallback(MutableLiveData<PaymentHistoryResponse> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    // Copies the received body into a new response and publishes it
    @Override
    public void q(final dn.b_2<PaymentHistoryResponse> call, final dn.a0_2<PaymentHistoryResponse> response) {
        final BaseObjectResponse<PaymentHistoryModel, ErrorVO> data = (BaseObjectResponse)new PaymentHistoryResponse();
        // This branch runs when a body exists and j_2.f1 returns false for the code as a decimal
        // string, for example "200".
        if (response.b != null && !j_2.f1(String.valueOf(response.b.getResponseCode()))) {
            //success
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setData(response.b.getData());
            data.setError(response.b.getError());
            ((MutableLiveData) this.liveData).setValue(data);
            return;
        }
        if (response.b != null && !j_2.f1(String.valueOf(response.b.getResponseCode()))) {
            data.setResponseCode(response.b.getResponseCode());
            data.setResponseMessage(response.b.getResponseMessage());
            data.setError(data.getError());
            ((MutableLiveData) this.liveData).setValue(data);
            return;
        }
        // With no body only "Response is empty" is published. Otherwise the body's code goes out
        // with that text instead of its message, and without its data.
        if (response.b == null) {
            data.setResponseMessage("Response is empty");
            ((MutableLiveData) this.liveData).setValue(data);
            return;
        }

        data.setResponseCode(response.b.getResponseCode());
        data.setError(data.getError());
        data.setResponseMessage("Response is empty");
        ((MutableLiveData) this.liveData).setValue(data);
    }

    @Override
    public void g0(dn.b_2<PaymentHistoryResponse> call, Throwable t) {
        final BaseObjectResponse<PaymentHistoryModel, ErrorVO> data = new PaymentHistoryResponse();

        data.setResponseCode(100);
        data.setResponseMessage("Check your internet connection.");
        data.setError(data.getError());
        ((MutableLiveData) this.liveData).postValue(data);
    }
}
