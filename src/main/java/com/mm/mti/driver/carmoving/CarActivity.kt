/*
 * Shows the driver's car as a rotating marker on a styled Google map and slides it toward each new
 * location fix. onCreate loads the layout, asks for the map asynchronously and creates the
 * Handler. onMapReady styles the map and turns on its controls. onLocationUpdated stores the
 * newest fix and restarts updateRunnable, which calls updateCarLocation at once and then every 4.5
 * s. The first call places the marker and camera; each later call animates the marker from where
 * it is drawn to the latest fix, with all state shared through the activity's fields.
 */
package com.mm.mti.driver.carmoving

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.DriverBaseActivity
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.common.util.IOUtils

class CarActivity : DriverBaseActivity(), OnMapReadyCallback {

    /**
     * Null until onMapReady runs, so an update before then throws on googleMap!! and is discarded;
     * isFirstUpdate stays true and the next tick tries again.
     */
    private var googleMap: GoogleMap? = null
    private var marker: Marker? = null
    /**
     * Latest fix from onLocationUpdated; the fix it replaces is copied to
     * DriverBaseActivity.lastLocation first.
     */
    private var currentLocation: Location? = null
    /**
     * Degrees used for the first marker when the fix carries no bearing; later overwritten by the
     * bearing computed for each animation.
     */
    private var bearing = 90f
    /**
     * Where the marker is drawn; it is rewritten on every animation frame, so the next animation
     * starts from the marker's actual spot.
     */
    private var currentPosition: LatLng? = null
    private var targetPosition: LatLng? = null
    /**
     * Ticks come 4500 ms apart and an animation lasts 3000 ms, so a tick's animation ends 1500 ms
     * before the next tick; onLocationUpdated can start a tick sooner.
     */
    private val updateIntervalMs = 4500L // Update interval in milliseconds
    private val animationDurationMs = 3000L
    private var handler: Handler? = null
    /**
     * Stays true until a marker has been added and the camera moved, which decides which branch
     * updateCarLocation takes.
     */
    private var isFirstUpdate = true
    private var latitude: Double? = null
    private var longitude : Double? = null


    /**
     * Not started in onCreate; it is first posted by onLocationUpdated and from then on
     * reschedules itself.
     */
    private val updateRunnable = object : Runnable {
        override fun run() {
           try {
               updateCarLocation(this@CarActivity)

           }
            catch (e:Exception){}
            // Rescheduling sits outside the try, so the loop continues even when an update throws.
            handler!!.postDelayed(this, updateIntervalMs)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Read the raw map style resource into a string
        val stream = resources.openRawResource(R.raw.style_json)
        // Copies the raw style resource in 1024-byte chunks into memory and decodes it as UTF-8
        // JSON for MapStyleOptions.
        val mapStyle = try {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            try {
                while (true) {
                    val read = stream.read(buffer, 0, 1024)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
            } finally {
                // Runs whether or not the read succeeded, so the resource stream is closed on
                // every path.
                IOUtils.closeQuietly(stream)
                IOUtils.closeQuietly(output)
            }
            MapStyleOptions(String(output.toByteArray(), Charsets.UTF_8))
        } catch (e: IOException) {
            // A read failure is rethrown as Resources.NotFoundException, so onMapReady ends before
            // any map setting is applied.
            throw Resources.NotFoundException("Failed to read resource 2131886089: $e")
        }
        try {
            // Each map call wraps a checked RemoteException in the unchecked
            // RuntimeRemoteException.
            googleMap.setMapStyle(mapStyle)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            this.googleMap!!.uiSettings.isZoomControlsEnabled = true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            this.googleMap!!.uiSettings.isCompassEnabled = true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        // The following call needs a location permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either location permission the map keeps its style, zoom and compass
            // settings but no my-location layer.
            return
        }
        try {
            this.googleMap!!.isMyLocationEnabled = true
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }


    /**
     * Removing before posting keeps a single tick chain and restarts its 4.5 s schedule from now,
     * with the first update running immediately; any exception here is ignored.
     */
    override fun onLocationUpdated(location: Location) {
        try {
            googleMap?.stopAnimation()
            // On the first fix currentLocation is still null, so lastLocation becomes null.
            DriverBaseActivity.lastLocation = currentLocation
            currentLocation = location
            handler!!.removeCallbacks(updateRunnable)
            handler!!.post(updateRunnable)
        }
        catch (e:Exception){}
    }



    companion object {
        const val DEFAULT_INT = 0

        /**
         * Reads all state from the given activity; any exception, such as a null currentLocation
         * before the first fix, is caught and ignored.
         */
        fun updateCarLocation(activity: CarActivity) {
            try {
                activity.latitude = activity.currentLocation!!.latitude
                activity.longitude = activity.currentLocation!!.longitude
                if (activity.isFirstUpdate) {
                    activity.currentPosition = LatLng(activity.latitude!!, activity.longitude!!)

                    if (activity.currentLocation!!.hasBearing()) {
                        // Only a fix that reports a bearing replaces the default of 90 degrees.
                        activity.bearing = activity.currentLocation!!.bearing
                    }

                    val markerOptions = MarkerOptions()
                    markerOptions.position(activity.currentPosition!!)
                    markerOptions.title("Current Position")
                    // Centering the anchor makes the icon rotate about its middle instead of its
                    // bottom edge.
                    markerOptions.anchor(0.5f,
                    0.5f)
                    markerOptions.rotation(activity.bearing)


                    // The drawable is drawn into an ARGB_8888 bitmap at its intrinsic size; if it
                    // cannot be loaded, carIcon stays null.
                    val carDrawable = ContextCompat.getDrawable(activity, R.drawable.car_indicator)
                    var carIcon: BitmapDescriptor? = null
                    if (carDrawable != null) {
                        carDrawable.setBounds(
                            0,
                            0,
                            carDrawable.intrinsicWidth,
                            carDrawable.intrinsicHeight
                        )

                        val bitmap = Bitmap.createBitmap(
                            carDrawable.intrinsicWidth,
                            carDrawable.intrinsicHeight,
                            Bitmap.Config.ARGB_8888 // High-quality color
                        )

                        val canvas = Canvas(bitmap)
                        carDrawable.draw(canvas)
                        carIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
                    }
                    markerOptions.icon(carIcon)
                    activity.marker = activity.googleMap!!.addMarker(markerOptions)
                    val firstLocation = activity.currentLocation!!
                    // The Geocoder lookup blocks, so it runs on a worker thread and only the title
                    // change goes back to the UI thread; firstLocation fixes which point is looked
                    // up even if currentLocation changes meanwhile.
                    Thread {
                        val address = activity.getAddressFromLocation(firstLocation)
                        // The address is appended directly to the title; an empty result leaves
                        // "Current Position" alone.
                        activity.runOnUiThread { activity.marker?.title = "Current Position$address" }
                    }.start()

                    // Move camera to car
                    val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            activity.currentPosition!!,
                            15.5f, // Zoom level
                            0f,    // No tilt
                            0f     // Bearing (camera doesn't follow car rotation)
                        )
                    )
                    // The camera moves once, at zoom 15.5 with no tilt and bearing 0, so the map
                    // stays north-up while only the marker turns.
                    try {
                        activity.googleMap!!.moveCamera(cameraUpdate)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }

                    // Cleared only after the marker and camera calls return, so a failure earlier
                    // in this branch repeats it on the next tick.
                    activity.isFirstUpdate = false
                } else {

                    activity.targetPosition = LatLng(activity.latitude!!, activity.longitude!!)


                    // Exact comparison: when the last drawn position equals the new fix, no
                    // animation is started.
                    if (activity.currentPosition!!.latitude == activity.targetPosition!!.latitude &&
                        activity.currentPosition!!.longitude == activity.targetPosition!!.longitude
                    ) return
                    // Capturing the endpoints keeps each frame's path fixed even though
                    // currentPosition changes on every frame.
                    val P = activity.currentPosition!!
                    val Q = activity.targetPosition!!
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = activity.animationDurationMs
                    animator.interpolator = LinearInterpolator()
                    // Straight-line interpolation in degrees: with P latitude 10.000, Q latitude
                    // 10.002 and t 0.25, the frame's latitude is 10.0005.
                    animator.addUpdateListener { valueAnimator ->
                        val t = valueAnimator.animatedValue as Float

                        val lat = P.latitude + (Q.latitude - P.latitude) * t
                        val lng = P.longitude + (Q.longitude - P.longitude) * t
                        val interpolatedPosition = LatLng(lat, lng)

                        // Bare Location objects are built only to call bearingTo; P and Q do not
                        // change, so every frame sets the same rotation.
                        val prevLocation = Location("").apply {
                            latitude = P.latitude
                            longitude = P.longitude
                        }
                        val nextLocation = Location("").apply {
                            latitude = Q.latitude
                            longitude = Q.longitude
                        }

                        // bearingTo gives degrees east of true north, between -180 and 180, which
                        // the marker accepts as its rotation.
                        val newBearing = prevLocation.bearingTo(nextLocation)
                        activity.bearing = newBearing


                        activity.marker?.setPosition(interpolatedPosition)
                        activity.marker?.setRotation(newBearing)

                        // Keeping this current lets a fix that arrives mid-animation start the
                        // next animation from the marker's drawn spot.
                        activity.currentPosition = interpolatedPosition
                    }
                    animator.start()


                }
            } catch (e: Exception) {
                // Handle exceptions
            }
        }
    }

    /**
     * Blocks on the platform Geocoder, so it is called off the UI thread; it joins eight fields of
     * the first result with newlines, and a null field is written as the text "null".
     */
    private fun getAddressFromLocation(location: Location): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                var address = addresses[0]
                val stringBuilder = StringBuilder()
                stringBuilder.append(address.getAddressLine(0))
                    .append("\n" + address.countryName)
                    .append("\n" + address.countryCode)
                    .append("\n" + address.adminArea)
                    .append("\n" + address.postalCode)
                    .append("\n" + address.subAdminArea)
                    .append("\n" + address.locality)
                    .append("\n" + address.subThoroughfare)
                return stringBuilder.toString()
            } else {
                // No match and any lookup failure both give an empty string, which leaves the
                // marker title unchanged.
                return ""
            }
        } catch (e: Exception) {
            return ""
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Drops the pending tick so the runnable no longer runs once the activity is gone.
        handler?.removeCallbacks(updateRunnable)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_moving)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment)
                as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Handler() binds to the main looper here, so updateRunnable, the animator and the marker
        // calls all run on the UI thread.
        handler = Handler()
    }
}
