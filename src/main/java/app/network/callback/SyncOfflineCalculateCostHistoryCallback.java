/*
 * Turns the result of the offline cost-history sync call into a
 * SyncOfflineCalculateCostHistoryResponse posted to a caller-owned MutableLiveData. onResponse
 * builds a new object in one of four branches. The branch depends on whether the body exists,
 * whether its code renders as empty text and whether its message is non-empty. onFailure posts
 * code 100 with a connectivity message. Each branch ends with one setValue, giving observers one
 * update per call.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.SyncOfflineCalculateCostHistoryResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import text.StringUtils;
import ui.Checks;

/**
 * Callback for SyncOfflineCalculateCostHistory API.
 */
public final class SyncOfflineCalculateCostHistoryCallback implements Callback<SyncOfflineCalculateCostHistoryResponse> {
    /**
     * Caller-owned target shared by both callbacks; setValue must run on the main thread.
     */
    public final MutableLiveData<SyncOfflineCalculateCostHistoryResponse> liveData;

    public SyncOfflineCalculateCostHistoryCallback(MutableLiveData<SyncOfflineCalculateCostHistoryResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<SyncOfflineCalculateCostHistoryResponse> call, Response<SyncOfflineCalculateCostHistoryResponse> response) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(response, "response");

        // Typed as BaseObjectResponse<String, String>, which is why posting needs the raw
        // MutableLiveData cast. The object itself is the concrete sync response.
        BaseObjectResponse<String, String> syncOfflineCalculateCostHistoryOutput = new SyncOfflineCalculateCostHistoryResponse();
        // Full-copy branch: a body with a non-empty message has its code, message and String data
        // copied. For example, code 1 with message "Done" posts that code, that message and the
        // returned data.
        if (response.body() != null && !StringUtils.isEmpty(String.valueOf(response.body().getResponseCode())))
        {
            String responseMessage = response.body().getResponseMessage();
            if (responseMessage != null && !StringUtils.isEmpty(responseMessage)) {
                Checks.checkNotNull(responseMessage);
                syncOfflineCalculateCostHistoryOutput.setResponseCode(response.body().getResponseCode());
                syncOfflineCalculateCostHistoryOutput.setResponseMessage(response.body().getResponseMessage());
                syncOfflineCalculateCostHistoryOutput.setData(response.body().getData());
                syncOfflineCalculateCostHistoryOutput.setError(syncOfflineCalculateCostHistoryOutput.getError());
                ((MutableLiveData) liveData).setValue(syncOfflineCalculateCostHistoryOutput);
                return;
            }
        }

        // Reached when the message is null or empty. The code and message are copied, but data is
        // left unset.
        if (response.body() != null
                && !StringUtils.isEmpty(String.valueOf(response.body().getResponseCode())))
        {
            syncOfflineCalculateCostHistoryOutput.setResponseCode(response.body().getResponseCode());
            syncOfflineCalculateCostHistoryOutput.setResponseMessage(response.body().getResponseMessage());
            syncOfflineCalculateCostHistoryOutput.setError(syncOfflineCalculateCostHistoryOutput.getError());
            ((MutableLiveData) liveData).setValue(syncOfflineCalculateCostHistoryOutput);
            return;
        }

        // A missing body posts only the "Response is empty" message.
        if (response.body() == null) {
            syncOfflineCalculateCostHistoryOutput.setResponseMessage("Response is empty");
            ((MutableLiveData) liveData).setValue(syncOfflineCalculateCostHistoryOutput);
            return;
        }

        // Reached only when the body exists but its code renders as empty text. The code is kept
        // and the message is forced to the empty-response text.
        syncOfflineCalculateCostHistoryOutput.setResponseCode(response.body().getResponseCode());
        syncOfflineCalculateCostHistoryOutput.setError(syncOfflineCalculateCostHistoryOutput.getError());
        syncOfflineCalculateCostHistoryOutput.setResponseMessage("Response is empty");

        ((MutableLiveData) liveData).setValue(syncOfflineCalculateCostHistoryOutput);

    }

    @Override
    public void onFailure(Call<SyncOfflineCalculateCostHistoryResponse> call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");

        BaseObjectResponse<String, String> syncOfflineCalculateCostHistoryResponse = new SyncOfflineCalculateCostHistoryResponse();
        // The throwable is not read, so every transport failure posts the same fixed code and
        // message.
        syncOfflineCalculateCostHistoryResponse.setResponseCode(100);
        syncOfflineCalculateCostHistoryResponse.setResponseMessage("Check your internet connection.");
        syncOfflineCalculateCostHistoryResponse.setError(syncOfflineCalculateCostHistoryResponse.getError());
        ((MutableLiveData) liveData).setValue(syncOfflineCalculateCostHistoryResponse);
    }
}
