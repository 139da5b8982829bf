package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.getDriverInformation.GetDriverInfoResponse;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import retrofit2.Response;

/**
 * Copies the reply into a new GetDriverInfoResponse for liveData, with non-null data deciding
 * whether the full reply goes through.
 */
public final class DriverInfoCallback2 implements d_2<GetDriverInfoResponse> {
    public final MutableLiveData<GetDriverInfoResponse> liveData;

    @Override
    public final void q(b_2<GetDriverInfoResponse> call, a0_2<GetDriverInfoResponse> response) {
        GetDriverInfoResponse res = new GetDriverInfoResponse();
        if (response.b != null) {
            response.b.getResponseCode();
            if (response.b.getResponseMessage() != null) {
                if (response.b.getData() != null) {
                    res.setResponseCode(response.b.getResponseCode());
                    res.setResponseMessage(response.b.getResponseMessage());
                    res.setData(response.b.getData());
                    res.setError(response.b.getError());
                    this.liveData.setValue(res);
                    return;
                }
            }
        }

        // Non-null data alone is enough to copy all four fields, whatever the message is. A
        // null-message body with data still reaches observers in full.
        if (response.b != null) {
            response.b.getResponseCode();
            if (response.b.getData() != null) {
                res.setResponseCode(response.b.getResponseCode());
                res.setResponseMessage(response.b.getResponseMessage());
                res.setData(response.b.getData());
                res.setError(response.b.getError());
                this.liveData.setValue(res);
                return;
            }
        }

        // Here response.b is null or holds null data. A null body posts the "Response is empty"
        // text alone. Null data gets the same text in place of the server message.
        if (response.b == null) {
            res.setResponseMessage("Response is empty");
            this.liveData.setValue(res);
            return;
        } else {
            res.setResponseCode(response.b.getResponseCode());
            res.setError(response.b.getError());
            res.setResponseMessage("Response is empty");
            this.liveData.setValue(res);
        }
    }

    public DriverInfoCallback2(MutableLiveData<GetDriverInfoResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void g0(b_2<GetDriverInfoResponse> call, Throwable t) {
        GetDriverInfoResponse result = new GetDriverInfoResponse();
        // Code 100 marks the Throwable path. The Throwable t is dropped.
        result.setResponseCode(100);
        result.setResponseMessage("Check your internet connection.");
        this.liveData.setValue(result);
    }
}
