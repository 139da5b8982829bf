/*
 * Publishes the timer-preload call's outcome to a caller-owned MutableLiveData as a
 * TimerPreloadResponse. Only a body whose boxed response code is non-null and equal to 1 has its
 * data and errors copied. A missing body posts the empty-response message, and any other body
 * posts its code and message without data. onFailure posts code 100 with a connectivity message.
 * Each outcome ends with one setValue.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.payment.ErrorVO;
import com.mm.mti.driver.data.vos.TimerPreloadVO;
import com.mm.mti.driver.network.response.BaseObjectResponse;
import com.mm.mti.driver.network.response.TimerPreloadResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.Checks;

/**
 * Callback for TimerPreload API.
 */
public final class TimerPreloadCallback implements Callback<TimerPreloadResponse> {
    /**
     * Observed by the caller; setValue here must run on the main thread.
     */
    public final MutableLiveData<TimerPreloadResponse> liveData;

    public TimerPreloadCallback(MutableLiveData<TimerPreloadResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<TimerPreloadResponse> call, Response<TimerPreloadResponse> response) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(response, "response");

        BaseObjectResponse<TimerPreloadVO, ErrorVO> timerPreloadResult;
        // The null test on the code must come before == 1, because comparing a null boxed value
        // would throw on unboxing. For example, a body with no code falls through to the else
        // branch below.
        if (response.body() != null && response.body().getResponseCode() != null && response.body().getResponseCode() == 1)
        {
            timerPreloadResult = new TimerPreloadResponse();
            timerPreloadResult.setResponseCode(response.body().getResponseCode());
            timerPreloadResult.setResponseMessage(response.body().getResponseMessage());
            timerPreloadResult.setData(response.body().getData());
            timerPreloadResult.setError(response.body().getError());
            ((MutableLiveData) liveData).setValue(timerPreloadResult);
            return;
        }

        // No body: only the fixed empty-response message is set, while the code and data stay
        // unset.
        if (response.body() == null) {
            timerPreloadResult = new TimerPreloadResponse();
            timerPreloadResult.setError(timerPreloadResult.getError());
            timerPreloadResult.setResponseMessage("Response is empty");
        } else {
            // A body whose code is not 1, or is missing, has its code (possibly null) and message
            // copied. Its data is dropped.
            timerPreloadResult = new TimerPreloadResponse();
            timerPreloadResult.setResponseCode(response.body().getResponseCode());
            timerPreloadResult.setResponseMessage(response.body().getResponseMessage());
            timerPreloadResult.setError(timerPreloadResult.getError());
        }

        ((MutableLiveData) liveData).setValue(timerPreloadResult);

    }

    @Override
    public void onFailure(Call<TimerPreloadResponse> call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");

        BaseObjectResponse<TimerPreloadVO, ErrorVO> timerPreloadResult = new TimerPreloadResponse();
        // The throwable is ignored, so the posted code and message never vary.
        timerPreloadResult.setResponseCode(100);
        timerPreloadResult.setResponseMessage("Check your internet connection.");
        timerPreloadResult.setError(timerPreloadResult.getError());
        ((MutableLiveData) liveData).setValue(timerPreloadResult);
    }
}
