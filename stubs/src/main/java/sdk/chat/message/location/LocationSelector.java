// Stand-in for the chat SDK's location picker (sdk.chat.message.location.LocationSelector, not
// served here): the device's last known position stands for the chosen place.
package sdk.chat.message.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Single;
import reactive.SingleResult;

public class LocationSelector {
    public static class Result {
        public final LatLng latLng;

        public Result(LatLng latLng) {
            this.latLng = latLng;
        }
    }

    @SuppressWarnings("MissingPermission")
    public SingleResult<Result> startChooseLocationActivity(Activity activity) {
        return SingleResult.of(Single.create(emitter -> {
            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
            if (location == null) {
                emitter.onError(new IllegalStateException("No location available"));
            } else {
                emitter.onSuccess(new Result(new LatLng(location.getLatitude(), location.getLongitude())));
            }
        }));
    }
}
