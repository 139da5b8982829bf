// Stand-in for the chat SDK's location provider (sdk.chat.message.location.LocationProvider, not
// served here): b completes the emitter once the provider has a last known location for the
// activity.
package sdk.chat.message.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationProvider {
    public Location lastLocation;

    public static void b(Activity activity, rh.d_2.a_2 emitter, LocationProvider provider) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            provider.lastLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            emitter.a();
        } catch (SecurityException e) {
            emitter.b(e);
        }
    }
}
