package app.network.callback;

import com.mm.mti.driver.data.model.bookingCancel.CancelStatusResponse;
import androidx.lifecycle.MutableLiveData;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;


/**
 * Copies a CancelStatusResponse body into a new object for liveData.setValue.
 */
public final class CancelStatusCallback implements d_2<CancelStatusResponse> {
    public final MutableLiveData<CancelStatusResponse> liveData;

    @Override
    public final void q(b_2<CancelStatusResponse> call, a0_2<CancelStatusResponse> response) {
        CancelStatusResponse cancelStatusResponse = new CancelStatusResponse();
        if (response.b != null) {
            response.b.getResponseCode();
            // A non-null message selects the full copy, data included. Otherwise the else branch
            // copies code, message and error, with data left unset.
            if (response.b.getResponseMessage() != null) {
                cancelStatusResponse.setResponseCode(response.b.getResponseCode());
                cancelStatusResponse.setResponseMessage(response.b.getResponseMessage());
                cancelStatusResponse.setData(response.b.getData());
                cancelStatusResponse.setError(response.b.getError());
                this.liveData.setValue(cancelStatusResponse);
                return;
            }
        }
        // A null body posts only the "Response is empty" message.
        if (response.b == null) {
            if (response.b == null) {
                cancelStatusResponse.setResponseMessage("Response is empty");
                this.liveData.setValue(cancelStatusResponse);
                return;
            }
            cancelStatusResponse.setResponseCode(response.b.getResponseCode());
            cancelStatusResponse.setError(response.b.getError());
            cancelStatusResponse.setResponseMessage("Response is empty");
        } else {
            response.b.getResponseCode();
            cancelStatusResponse.setResponseCode(response.b.getResponseCode());
            cancelStatusResponse.setResponseMessage(response.b.getResponseMessage());
            cancelStatusResponse.setError(response.b.getError());
        }
        this.liveData.setValue(cancelStatusResponse);
    }

    public CancelStatusCallback(MutableLiveData<CancelStatusResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<CancelStatusResponse> call, Throwable th) {
        CancelStatusResponse cancelStatusResponse = new CancelStatusResponse();
        cancelStatusResponse.setResponseCode(100);
        cancelStatusResponse.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(cancelStatusResponse);
    }
}
