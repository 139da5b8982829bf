/*
 * Handles the map's my-location button for the home screen. With a known fix it moves the driver's
 * marker there. Otherwise it recentres the camera on the default view, or does nothing while the
 * map is not ready.
 */
package location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.mm.mti.driver.activity.MainActivity;
import com.mm.mti.driver.network.Application;

import map.MapHelper;

/**
 * The home map's my-location button (kind 15): the driver's marker and the camera go back to the
 * last fix, or to the default position while there is none.
 */
public final class MyLocationButtonListener implements GoogleMap.OnMyLocationButtonClickListener {
    public final int kind;
    public final Object target;

    public MyLocationButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        MainActivity activity = (MainActivity) target;
        LatLng latLng = Application.lastLatLng;
        if (latLng != null) {
            activity.initialCameraMove = true;
            activity.updateCurrentMarker(latLng);
        } else if (activity.googleMap != null) {
            activity.googleMap.moveCamera(MapHelper.defaultCameraUpdate());
        }
        // Returning true consumes the click, so the map's own jump to the device location never
        // runs.
        return true;
    }
}
