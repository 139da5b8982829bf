/*
 * Delivers the outcome of a Retrofit cash-out history request to a LiveData as a freshly built
 * CashOutHistoryResponse. A body whose code passes the j_2.f1 check is copied field by field,
 * including its history data. A body that fails the check, or a missing body, yields a "Response
 * is empty" object with no data. A network failure yields code 100 and a connectivity message.
 * Each path posts exactly one value.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.payment.ErrorVO;
import com.mm.mti.driver.model.CashOutHistoryModel;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.CashOutHistoryResponse;
import il.j_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CashOutHistoryCallback implements Callback<CashOutHistoryResponse> {

    public final MutableLiveData<CashOutHistoryResponse> liveData;

    public CashOutHistoryCallback(MutableLiveData<CashOutHistoryResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<CashOutHistoryResponse> call, Response<CashOutHistoryResponse> response) {
        // A fresh object is sent every time, never response.body() itself.
        BaseObjectResponse<CashOutHistoryModel, ErrorVO> navigationData = new CashOutHistoryResponse();

        // The int code is turned into a string, for example 1 becomes "1", before the j_2.f1
        // check.
        if (response.body() != null && !j_2.f1(String.valueOf(response.body().getResponseCode()))) {
            navigationData.setResponseCode(response.body().getResponseCode());
            navigationData.setResponseMessage(response.body().getResponseMessage());
            // Only this path carries the history data; every other path leaves data unset.
            navigationData.setData(response.body().getData());
            navigationData.setError(response.body().getError());
            // raw cast: the value is held as the base response type
            ((MutableLiveData) this.liveData).setValue(navigationData);
        } else {
            // With no body only the "Response is empty" message is posted.
            if (response.body() == null) {
                navigationData.setResponseMessage("Response is empty");
                ((MutableLiveData) this.liveData).setValue(navigationData);
                return;
            }
            // The body exists but j_2.f1 returned true: its code is kept, but the body's data and
            // error are dropped and the message is overwritten.
            navigationData.setResponseCode(response.body().getResponseCode());
            navigationData.setError(navigationData.getError());
            navigationData.setResponseMessage("Response is empty");
            ((MutableLiveData) this.liveData).setValue(navigationData);
        }
    }

    @Override
    public void onFailure(Call<CashOutHistoryResponse> call, Throwable t) {
        BaseObjectResponse<CashOutHistoryModel, ErrorVO> navigationData = new CashOutHistoryResponse();
        // The same shape is used for every Throwable: code 100 and a fixed message, with no data.
        navigationData.setResponseCode(100);
        navigationData.setResponseMessage("Check your internet connection.");
        navigationData.setError(navigationData.getError());
        ((MutableLiveData) this.liveData).setValue(navigationData);
    }
}
