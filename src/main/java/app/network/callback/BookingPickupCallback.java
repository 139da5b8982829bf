/*
 * Retrofit callback that turns each BookingPickupResponse reply or network failure into a new
 * BookingPickupResponse, posted to a MutableLiveData the caller supplies. onResponse copies the
 * body's fields and onFailure builds a fixed code-100 result. Both post with setValue, so they
 * rely on Retrofit's default of delivering callbacks on the Android main thread.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;
import com.mm.mti.driver.data.model.bookingPickUp.BookingPickupResponse;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Copies each reply into a new BookingPickupResponse and posts that copy, never response.body() itself.
 */
public final class BookingPickupCallback implements Callback<BookingPickupResponse> {

    public final MutableLiveData<BookingPickupResponse> liveData;

    public BookingPickupCallback(MutableLiveData<BookingPickupResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(@NotNull Call<BookingPickupResponse> call, @NotNull Response<BookingPickupResponse> response) {
        // A new object is made for each reply. When body() is null, as Retrofit returns for a
        // non-2xx status, code, data and error stay at the model's defaults.
        final var data = new BookingPickupResponse();


        // Any non-null response.body() has code, message, data and error copied. A null response.body()
        // posts only the "Response is empty" message.
        if (response.body() != null) {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setData(response.body().getData());
            data.setError(response.body().getError());
        } else if (response.body() == null) {
            data.setResponseMessage("Response is empty");
        } else {
            data.setResponseCode(response.body().getResponseCode());
            data.setResponseMessage(response.body().getResponseMessage());
            data.setError(response.body().getError());

        }

        liveData.setValue(data);
    }

    @Override
    public final void onFailure(@NotNull Call<BookingPickupResponse> call, @NotNull Throwable t) {
        final var resource = new BookingPickupResponse();
        // Code 100 marks a transport failure here. t is not inspected, so every failure posts the
        // same code and message.
        resource.setResponseCode(100);
        resource.setResponseMessage("Check your internet connection.");
        resource.setError(resource.getError());

        liveData.setValue(resource);
    }


}
