/*
 * Converts the offline-calculation preload call into an OfflineCalculationPreloadResponse posted
 * to a caller-owned MutableLiveData. onResponse copies fields from the parsed body into a freshly
 * created response. It picks a branch by whether the body exists and whether its message is
 * non-empty. onFailure posts code 100 with a fixed connectivity message. Every branch ends with a
 * single setValue, so observers receive one update per call.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.offline.OfflineCalculationModel;
import com.mm.mti.driver.data.model.register.ErrorToken;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.OfflineCalculationPreloadResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import text.StringUtils;
import ui.Checks;

/**
 * Callback for OfflineCalculationPreload API.
 */
public final class OfflineCalculationPreloadCallback implements Callback<OfflineCalculationPreloadResponse> {
    /**
     * Shared by both callbacks and observed by the caller; setValue must run on the main thread.
     */
    public final MutableLiveData<OfflineCalculationPreloadResponse> liveData;

    public OfflineCalculationPreloadCallback(MutableLiveData<OfflineCalculationPreloadResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<OfflineCalculationPreloadResponse> call, Response<OfflineCalculationPreloadResponse> offlinePreloadResponse) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(offlinePreloadResponse, "offlinePreloadResponse");

        // The object is declared as the generic base type, so posting it needs the raw
        // MutableLiveData cast used below. At runtime it is still an
        // OfflineCalculationPreloadResponse.
        BaseObjectResponse<OfflineCalculationModel, ErrorToken> offlineCalculationPreloadOutput = new OfflineCalculationPreloadResponse();
        // The code is turned into text before the emptiness test. A body with a non-empty message
        // takes this branch and has its data and error list copied. For example, code 1 with
        // message "OK" carries its OfflineCalculationModel through to observers.
        if (offlinePreloadResponse.body() != null && !StringUtils.isEmpty(String.valueOf(offlinePreloadResponse.body().getResponseCode())))
        {
            String responseMessage = offlinePreloadResponse.body().getResponseMessage();
            if (responseMessage != null && !StringUtils.isEmpty(responseMessage)) {
                offlineCalculationPreloadOutput.setResponseCode(offlinePreloadResponse.body().getResponseCode());
                offlineCalculationPreloadOutput.setResponseMessage(offlinePreloadResponse.body().getResponseMessage());
                offlineCalculationPreloadOutput.setData(offlinePreloadResponse.body().getData());
                offlineCalculationPreloadOutput.setError(offlinePreloadResponse.body().getError());
                ((MutableLiveData) liveData).setValue(offlineCalculationPreloadOutput);
                return;
            }
        }

        // Reached when the message is null or empty. The code, message and errors are copied, but
        // data is left unset, so observers see no model.
        if (offlinePreloadResponse.body() != null
                && !StringUtils.isEmpty(String.valueOf(offlinePreloadResponse.body().getResponseCode())))
        {
            offlineCalculationPreloadOutput.setResponseCode(offlinePreloadResponse.body().getResponseCode());
            offlineCalculationPreloadOutput.setResponseMessage(offlinePreloadResponse.body().getResponseMessage());
            offlineCalculationPreloadOutput.setError(offlinePreloadResponse.body().getError());
            ((MutableLiveData) liveData).setValue(offlineCalculationPreloadOutput);
            return;
        }

        // A missing body posts only the "Response is empty" message.
        if (offlinePreloadResponse.body() == null) {
            offlineCalculationPreloadOutput.setResponseMessage("Response is empty");
            ((MutableLiveData) liveData).setValue(offlineCalculationPreloadOutput);
            return;
        }

        // Reached only with a non-null body whose code text was empty. The code is kept and the
        // message is replaced by the fixed empty-response text.
        offlineCalculationPreloadOutput.setResponseCode(offlinePreloadResponse.body().getResponseCode());
        offlineCalculationPreloadOutput.setError(offlineCalculationPreloadOutput.getError());
        offlineCalculationPreloadOutput.setResponseMessage("Response is empty");

        ((MutableLiveData) liveData).setValue(offlineCalculationPreloadOutput);

    }

    @Override
    public void onFailure(Call<OfflineCalculationPreloadResponse> call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");

        BaseObjectResponse<OfflineCalculationModel, ErrorToken> offlineCalculationPreloadOutput = new OfflineCalculationPreloadResponse();
        // The throwable is not read. Every transport failure posts the same fixed code 100 and
        // connectivity message, with data unset.
        offlineCalculationPreloadOutput.setResponseCode(100);
        offlineCalculationPreloadOutput.setResponseMessage("Check your internet connection.");
        offlineCalculationPreloadOutput.setError(offlineCalculationPreloadOutput.getError());
        ((MutableLiveData) liveData).setValue(offlineCalculationPreloadOutput);
    }
}
