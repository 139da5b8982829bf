/*
 * Holds the fallback camera target used until a location fix exists; defaultCameraUpdate builds a
 * fresh CameraUpdate each call, centred there at a fixed zoom.
 */
package map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

/** Camera positions the home map uses before it knows where the driver is. */
object MapHelper {
    /** Yangon's centre, where the map opens while no location fix is known. */
    private val DEFAULT_POSITION = LatLng(16.8409, 96.1735)
    private const val DEFAULT_ZOOM = 12f

    @JvmStatic
    fun defaultCameraUpdate(): CameraUpdate = CameraUpdateFactory.newLatLngZoom(DEFAULT_POSITION, DEFAULT_ZOOM)
}
