/*
 * Delivers the outcome of a peak-location call to a caller-owned MutableLiveData as a
 * PeakLocationResponse built through its four-argument constructor. A body with response code 1
 * keeps its PeakLocationModel. Any other body keeps its code, message and errors with null data. A
 * missing body and a transport failure both post the same fixed 500/"FAIL" object. Every path ends
 * in one setValue.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.home.PeakLocationModel;
import com.mm.mti.driver.data.model.home.PeakLocationResponse;
import com.mm.mti.driver.data.model.register.ErrorToken;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ui.Checks;
import java.util.List;


public final class PeakLocationCallback implements Callback<PeakLocationResponse> {
    /**
     * Observed by the caller and written with setValue, which LiveData restricts to the main
     * thread.
     */
    public final MutableLiveData<PeakLocationResponse> liveData;

    public PeakLocationCallback(MutableLiveData<PeakLocationResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<PeakLocationResponse> call, Response<PeakLocationResponse> response) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(response, "response");
        PeakLocationResponse peakLocationResponse;
        // Only code 1 copies the model. For example, a body (1, message, model, errors) is posted
        // as a new object holding the same four values.
        if (response.body() != null) {
            Checks.checkNotNull(response.body());
            if (response.body().getResponseCode() == 1) {
                Checks.checkNotNull(response.body());
                int responseCode = response.body().getResponseCode();
                Checks.checkNotNull(response.body());
                String responseMessage = response.body().getResponseMessage();
                Checks.checkNotNull(response.body());
                PeakLocationModel peakLocationOutput = response.body().getData();
                Checks.checkNotNull(response.body());
                List<ErrorToken> error = response.body().getError();
                peakLocationResponse = new PeakLocationResponse(responseCode, responseMessage, peakLocationOutput, error);
                liveData.setValue(peakLocationResponse);
                return;
            }
        }
        // Any code other than 1 posts data as null while keeping the server's code, message and
        // errors. For example, code 0 posts (0, message, null, errors).
        if (response.body() != null) {
            Checks.checkNotNull(response.body());
            int responseCode = response.body().getResponseCode();
            Checks.checkNotNull(response.body());
            String responseMessage = response.body().getResponseMessage();
            Checks.checkNotNull(response.body());
            List<ErrorToken> error = response.body().getError();
            peakLocationResponse = new PeakLocationResponse(responseCode, responseMessage, null, error);
            liveData.setValue(peakLocationResponse);
            return;
        }
        // A null body, as Retrofit gives for a non-2xx HTTP status, gets the same fixed values as
        // onFailure.
        peakLocationResponse = new PeakLocationResponse(500, "FAIL", null, null);
        liveData.setValue(peakLocationResponse);
    }

    @Override
    public void onFailure(Call<PeakLocationResponse> call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");
        // The throwable is only passed to the null check; the posted object never varies.
        PeakLocationResponse peakLocationResponse = new PeakLocationResponse(500, "FAIL", null, null);
        liveData.setValue(peakLocationResponse);
    }
}
