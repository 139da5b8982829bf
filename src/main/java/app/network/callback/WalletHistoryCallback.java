/*
 * Forwards the result of a Retrofit call returning a WalletHistoryResponse to a MutableLiveData
 * from the caller. onResponse tests the body's response code text with j_2.f1 to decide whether
 * the new response carries data, only code and message, or the code with "Response is empty". A
 * missing body gives just that message, and onFailure gives code 100 with a connectivity message.
 * Each path ends in one setValue on the liveData field.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.payment.ErrorVO;
import com.mm.mti.driver.data.vos.WalletHistoryModel;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.WalletHistoryResponse;
import il.j_2;
import ui.i_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletHistoryCallback implements Callback<WalletHistoryResponse> {
    public WalletHistoryCallback(MutableLiveData<WalletHistoryResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
        i_2.f(call, "call");
        i_2.f(response, "response");
        // Declared as BaseObjectResponse but built as WalletHistoryResponse. The raw MutableLiveData casts
        // before each setValue call let it pass to liveData, whose type argument is
        // WalletHistoryResponse.
        BaseObjectResponse baseObjectResponse = new WalletHistoryResponse();
        Object body = response.body();
        if (body != null) {
            i_2.c(body);
            // A code of 200 is tested as "200"; when j_2.f1 returns false, code, message, data and
            // error all reach liveData.
            if (!j_2.f1(String.valueOf(((WalletHistoryResponse) body).getResponseCode()))) {
                Object codeBody = response.body();
                i_2.c(codeBody);
                baseObjectResponse.setResponseCode(((WalletHistoryResponse) codeBody).getResponseCode());
                Object messageBody = response.body();
                i_2.c(messageBody);
                baseObjectResponse.setResponseMessage(((WalletHistoryResponse) messageBody).getResponseMessage());
                Object dataBody = response.body();
                i_2.c(dataBody);
                baseObjectResponse.setData(((WalletHistoryResponse) dataBody).getData());
                Object errorBody = response.body();
                i_2.c(errorBody);
                baseObjectResponse.setError(((WalletHistoryResponse) errorBody).getError());
                ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
                return;
            }
        }
        // Reached with no body, or with a body whose code text made j_2.f1 return true.
        Object secondBody = response.body();
        if (secondBody != null) {
            i_2.c(secondBody);
            // Same j_2.f1 test as above; a false result here publishes code and message without
            // data.
            if (!j_2.f1(String.valueOf(((WalletHistoryResponse) secondBody).getResponseCode()))) {
                Object codeBody = response.body();
                i_2.c(codeBody);
                baseObjectResponse.setResponseCode(((WalletHistoryResponse) codeBody).getResponseCode());
                Object messageBody = response.body();
                i_2.c(messageBody);
                baseObjectResponse.setResponseMessage(((WalletHistoryResponse) messageBody).getResponseMessage());
                baseObjectResponse.setError(baseObjectResponse.getError());
                ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
                return;
            }
        }
        // Retrofit leaves body() null for non-2xx statuses, so a 500 reply ends here.
        Object lastBody = response.body();
        if (lastBody == null) {
            // With no body, only the empty message is handed to liveData.
            baseObjectResponse.setResponseMessage("Response is empty");
            ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
            return;
        }
        i_2.c(lastBody);
        // A body that reached this point goes out with its code and the fixed text in place of the
        // server's message.
        baseObjectResponse.setResponseCode(((WalletHistoryResponse) lastBody).getResponseCode());
        baseObjectResponse.setError(baseObjectResponse.getError());
        baseObjectResponse.setResponseMessage("Response is empty");
        ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
    }

    @Override
    public final void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
        i_2.f(call, "call");
        i_2.f(t, "t");
        // Typed with explicit arguments here, unlike in onResponse, but built the same way and
        // passed through the same raw cast.
        BaseObjectResponse<WalletHistoryModel, ErrorVO> baseObjectResponse = new WalletHistoryResponse();
        // Code 100 with this message marks a call where Retrofit read no reply, such as when the
        // device is offline.
        baseObjectResponse.setResponseCode(100);
        baseObjectResponse.setResponseMessage("Check your internet connection.");
        baseObjectResponse.setError(baseObjectResponse.getError());
        ((MutableLiveData) this.liveData).setValue(baseObjectResponse);
    }

    /**
     * Assigned once by the constructor; every setValue in both methods targets it.
     */
    public final MutableLiveData<WalletHistoryResponse> liveData;
}
