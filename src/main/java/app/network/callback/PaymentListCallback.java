/*
 * Publishes the outcome of a payment-list Retrofit call as a PaymentListResponse on the LiveData
 * passed in. onResponse builds a new object and picks a case from body presence and from j_2.f1
 * applied to the body's code as a string; onFailure sets code 100 and a connectivity message.
 * Every path publishes with setValue, so all of them need the main thread.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.payment.ErrorVO;
import com.mm.mti.driver.data.model.payment.PaymentListModel;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.PaymentListResponse;
import il.j_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;




public final class PaymentListCallback implements Callback<PaymentListResponse> {
    public final MutableLiveData<PaymentListResponse> liveData;

    public PaymentListCallback(MutableLiveData<PaymentListResponse> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    // Copies the received body into a new response and publishes it
    @Override
    public void onResponse(final Call<PaymentListResponse> call, final Response<PaymentListResponse> response) {
        // The object is typed as BaseObjectResponse, and the raw MutableLiveData casts below are
        // what let it be set on liveData.
        final BaseObjectResponse<PaymentListModel, ErrorVO> data = (BaseObjectResponse)new PaymentListResponse();
        // When f1 returns false for the code's text, the whole body, payment list data included,
        // is copied.
        if (response.body() != null && !j_2.f1(String.valueOf(response.body().getResponseCode()))) {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setData(response.body().getData());
            data.setError(response.body().getError());
            ((MutableLiveData) this.liveData).setValue(data);
            return;
        }
        if (response.body() != null && !j_2.f1(String.valueOf(response.body().getResponseCode()))) {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setError(data.getError());
            ((MutableLiveData) this.liveData).setValue(data);
            return;
        }
        // With no body only "Response is empty" is published. Otherwise the body's code goes out
        // with that text instead of its message, and without data.
        if (response.body() == null) {
            // Retrofit gives a null body for non-2xx replies, so HTTP errors also end here.
            data.setResponseMessage("Response is empty");
            ((MutableLiveData) this.liveData).setValue(data);
            return;
        }

        data.setResponseCode(response.body().getResponseCode());
        data.setError(data.getError());
        data.setResponseMessage("Response is empty");
        ((MutableLiveData) this.liveData).setValue(data);
    }

    @Override
    public void onFailure(Call<PaymentListResponse> call, Throwable t) {
        final BaseObjectResponse<PaymentListModel, ErrorVO> data = new PaymentListResponse();

        // Code 100 is used for every failure; the throwable is not read.
        data.setResponseCode(100);
        data.setResponseMessage("Check your internet connection.");
        data.setError(data.getError());
        ((MutableLiveData) this.liveData).setValue(data);
    }
}
