/*
 * Maps each outcome of a Retrofit wallet top-up credit call onto a new WalletTopUpCreditResponse
 * set on one MutableLiveData. onResponse copies code, message, data and error when the body is
 * non-null and j_2.f1 returns false for the code's decimal string. When f1 returns true, only the
 * code is kept, with "Response is empty" as the message. A null body posts just that message.
 * onFailure posts code 100 and a connectivity message.
 */
package app.network.callback;

import com.mm.mti.driver.data.model.payment.ErrorVO;
import com.mm.mti.driver.model.WalletTopuCreditListModel;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.WalletTopUpCreditResponse;
import androidx.lifecycle.MutableLiveData;
import il.j_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Turns each call outcome into a new WalletTopUpCreditResponse and hands it to liveData.setValue. The
 * object from response.body() is never passed on itself; its fields are copied into the new one.
 */
public final class WalletTopUpCreditCallback implements Callback<WalletTopUpCreditResponse> {
    /**
     * Observed by the caller; each outcome sets exactly one value here.
     */
    public final MutableLiveData<WalletTopUpCreditResponse> liveData;

    @Override
    public final void onResponse(Call<WalletTopUpCreditResponse> call, Response<WalletTopUpCreditResponse> response) {
        // The object is typed as its base class, so liveData is cast to raw MutableLiveData to
        // accept it in the setValue calls below.
        BaseObjectResponse<WalletTopuCreditListModel, ErrorVO> baseObjectResponse = new WalletTopUpCreditResponse();
        // Example: code 1 is passed to j_2.f1 as the string "1"; a false result copies all four
        // fields and returns.
        if (response.body() != null && !j_2.f1(String.valueOf(response.body().getResponseCode()))) {
            baseObjectResponse.setResponseCode(response.body().getResponseCode());
            baseObjectResponse.setResponseMessage(response.body().getResponseMessage());
            baseObjectResponse.setData(response.body().getData());
            baseObjectResponse.setError(response.body().getError());
            ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
            return;
        }
        if (response.body() != null && !j_2.f1(String.valueOf(response.body().getResponseCode()))) {
            baseObjectResponse.setResponseCode(response.body().getResponseCode());
            baseObjectResponse.setResponseMessage(response.body().getResponseMessage());
            baseObjectResponse.setError(baseObjectResponse.getError());
            ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
            return;
        }
        // A null body is still reported to liveData, marked as an empty response.
        if (response.body() == null) {
            baseObjectResponse.setResponseMessage("Response is empty");
            ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
            return;
        }
        // Reached for a non-null body for which j_2.f1 returned true: the code is kept, data is
        // not copied, and the message becomes "Response is empty".
        baseObjectResponse.setResponseCode(response.body().getResponseCode());
        baseObjectResponse.setError(baseObjectResponse.getError());
        baseObjectResponse.setResponseMessage("Response is empty");
        ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
    }

    public WalletTopUpCreditCallback(MutableLiveData<WalletTopUpCreditResponse> liveData) {
        this.liveData = liveData;
    }

    /**
     * The throwable is ignored; code 100 and the connectivity message are set, and data stays
     * unset.
     */
    @Override
    public final void onFailure(Call<WalletTopUpCreditResponse> call, Throwable th) {
        BaseObjectResponse<WalletTopuCreditListModel, ErrorVO> baseObjectResponse = new WalletTopUpCreditResponse();
        baseObjectResponse.setResponseCode(100);
        baseObjectResponse.setResponseMessage("Check your internet connection.");
        baseObjectResponse.setError(baseObjectResponse.getError());
        ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
    }
}
