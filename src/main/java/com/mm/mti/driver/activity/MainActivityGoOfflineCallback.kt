/*
 * Handles the server's reply to a go-offline request for MainActivity. On code 1, it stores the
 * requested status for the first driver profile in the local DAO, reads the stored profiles back,
 * and branches on the first one's vehicle type. For type 2, it marks the activity offline, redraws
 * the map with a single bike marker, shows the offline card, colours the button green and empties
 * the bookings. For other types, it marks the activity online, moves the current marker and hides
 * the card. Every path re-enables the go-offline button.
 */
package com.mm.mti.driver.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.goOffline.GoOfflineRequest
import com.mm.mti.driver.data.model.goOffline.GoOfflineResponse
import app.booking.DriverProfile

class MainActivityGoOfflineCallback(
    val activity: MainActivity,
    val request: GoOfflineRequest,
    val list: List<DriverProfile>,
) : Function1<GoOfflineResponse, Unit> {
    override fun invoke(response: GoOfflineResponse) {
        if (response.responseCode == 1) {
            // Requires driverDao to be set and both list and stored profiles to be non-empty;
            // otherwise the assertion or the index throws.
            activity.driverDao!!.updateStatus(
                list[0].driverId,
                request.offlineStatus
            )
            // Read after the update, so the branch below sees the status just stored.
            val model = activity.driverDao!!.getAll()
            if (model[0].vehicleTypeId == 2) {
                if (activity.googleMap != null && activity.lastLocation != null) {
                    val latLng = LatLng(
                        activity.lastLocation!!.latitude,
                        activity.lastLocation!!.longitude
                    )
                    // The online flag changes only when both the map and a last location are
                    // known. Without them, the flag is left as is, while the card and button below
                    // still change.
                    activity.isOnline = false
                    activity.googleMap?.run {
                        // Clearing removes every earlier marker, so the bike drawn below is the
                        // only one left.
                        clear()
                        val position = LatLng(latLng.latitude, latLng.longitude)
                        // Without a bearing in the fix, the previous bearing is kept for the
                        // rotation.
                        if (activity.lastLocation!!.hasBearing()) {
                            activity.bearing = activity.lastLocation!!.bearing
                        }
                        val markerOptions = MarkerOptions()
                        markerOptions.position(position)
                        markerOptions.title("Current Position")
                        // Centring the anchor makes the icon sit on the position and rotate about
                        // its middle.
                        markerOptions.anchor(0.5f, 0.5f)
                        markerOptions.rotation(activity.bearing)

                        // Render the drawable into a bitmap so it can be used as the marker icon
                        val drawable = ContextCompat.getDrawable(activity, R.drawable.ic_bike)
                        markerOptions.icon(
                            if (drawable != null) {
                                // A drawable paints only inside its bounds, so without this call
                                // nothing would reach the bitmap.
                                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                val bitmap = Bitmap.createBitmap(
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                                drawable.draw(Canvas(bitmap))
                                BitmapDescriptorFactory.fromBitmap(bitmap)
                            } else {
                                // A null icon leaves the marker with the default Maps pin.
                                null
                            }
                        )
                        activity.driverMarker = addMarker(markerOptions)
                        // Pans to the marker over 100 ms with no completion callback.
                        animateCamera(CameraUpdateFactory.newLatLng(position), 100, null)
                    }
                }
                activity.findViewById<MaterialCardView>(R.id.offlineStatus).visibility = View.VISIBLE
                activity.findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline)
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.dark_green))
                activity.findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline).text =
                    activity.resources.getString(R.string.status_online)
                activity.findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline).isEnabled =
                    true
                val bookingAdapter = activity.bookingAdapter
                if (bookingAdapter != null) {
                    // Replaces the bookings with an empty list, then redraws the whole adapter.
                    bookingAdapter.items = ArrayList()
                    bookingAdapter.notifyDataSetChanged()
                }
            } else {
                if (activity.googleMap != null && activity.lastLocation != null) {
                    val latLng = LatLng(
                        activity.lastLocation!!.latitude,
                        activity.lastLocation!!.longitude
                    )
                    activity.isOnline = true
                    activity.updateCurrentMarker(latLng)
                }
                activity.findViewById<MaterialCardView>(R.id.offlineStatus).visibility = View.GONE
                activity.findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline)
                    .setBackgroundColor(ContextCompat.getColor(activity, sdk.chat.firebase.ui.R.color.colorPrimary))
                activity.findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline).text =
                    activity.resources.getString(R.string.status_offline)
                activity.findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline).isEnabled =
                    true
            }
        } else {
            // Any code other than 1 lands here. An error is shown only for code 1000 with an
            // error, but the button is re-enabled either way so the driver can retry.
            if (response.responseCode == 1000 && response.error != null) {
                activity.showError(
                    response.error
                )
            }
            activity.findViewById<ExtendedFloatingActionButton>(R.id.btn_goOffline).isEnabled = true
        }
    }
}
