/*
 * A single callback that receives every location fix the screen gets.
 */
package zf

import android.location.Location

/** Takes each location fix of the screen. */
interface LocationUpdateListener {
    fun onLocationChanged(location: Location)
}
