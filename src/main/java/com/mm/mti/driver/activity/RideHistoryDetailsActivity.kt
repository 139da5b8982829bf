/*
 * Shows one past booking: it fetches the booking's details by the id in the intent's "BOOKING_ID"
 * extra and marks the pickup and final points on a Google map. The map and the reply can arrive in
 * either order. onMapReady stores the map and draws only when both points are set, and the reply
 * observer stores the points and calls onMapReady again if the map is already there. A
 * TaskDispatcher observer on the same LiveData also receives each reply.
 */
package com.mm.mti.driver.activity

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.mti.driver.R
import com.mm.mti.driver.data.model.bookingHistoryDetails.BookingHistoryDetailsRequest
import app.driver.viewmodel.BookingHistoryViewModel
import app.taskdispatch.TaskDispatcher
import factories.bookingHistoryViewModelFactory
import kotlinx.coroutines.launch

/**
 * Receives the map through OnMapReadyCallback once getMapAsync in onCreate completes.
 */
class RideHistoryDetailsActivity : DriverBaseActivity(), OnMapReadyCallback {

    companion object {
        const val DEFAULT_VALUE=0

        /** A drawable drawn at its own size, as a marker icon. */
        @JvmStatic
        fun toMarkerIcon(icon: Drawable): BitmapDescriptor {
            // The bitmap takes the drawable's intrinsic size, so a drawable without one (width or
            // height -1) makes createBitmap throw IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
            // A drawable draws only within its bounds, so without this the bitmap would stay
            // blank.
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            icon.draw(Canvas(bitmap))
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /** The screen's back button. */
        @JvmStatic
        fun handleBackPress(activity: RideHistoryDetailsActivity) = activity.onBackPressed()
    }

    /**
     * Null until onMapReady runs; the reply observer checks it before redrawing.
     */
    private var mGoogleMap: GoogleMap? = null

    /** The map and the two points, as the tree's details reply handler (TaskDispatcher 13) reads them. */
    @JvmField
    var map: GoogleMap? = null
    @JvmField
    var pickupLatLng: LatLng? = null
    @JvmField
    var dropLatLng: LatLng? = null
    /**
     * Set only by the reply observer, from the pickup and final coordinates; onMapReady draws
     * nothing until both are non-null.
     */
    private var startLatLng: LatLng? = null
    private var endLatLng: LatLng? = null

    private val viewModel: BookingHistoryViewModel by viewModels { bookingHistoryViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ride_import_date_details)


        val mapFragment: SupportMapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)





        // A missing extra gives -1, and the request is still sent with that id.
        val bookingId = intent.getLongExtra("BOOKING_ID", -1)
        val bookingHistoryDetailsRequest = BookingHistoryDetailsRequest(bookingId)

        // A fresh LiveData replaces the view model's field before both observers attach, so
        // neither one sees a value held from an earlier screen.
        viewModel.bookingHistoryDetailsResponse = MutableLiveData()
        // The fetch runs as a coroutine in viewModelScope, which is cancelled when the view model
        // is cleared.
        viewModel.viewModelScope.launch {
            viewModel.fetchBookingHistoryDetails(bookingHistoryDetailsRequest)
        }
            viewModel.bookingHistoryDetailsResponse!!.observe(this) { response ->
                if (response?.data != null) {
                    startLatLng = LatLng(response.data!!.pickupLatitude!!, response.data!!.pickupLongitude!!)
                    endLatLng = LatLng(response.data!!.finalLatitude!!, response.data!!.finalLongitude!!)
                    // If the map came first, the markers are drawn now; otherwise onMapReady draws
                    // them when the map arrives.
                    mGoogleMap?.let { onMapReady(it) }
                }
            }
        // The booking's details and the passenger's card (the tree's details reply handler).
        viewModel.bookingHistoryDetailsResponse!!.observe(this, TaskDispatcher(13, this))


        findViewById<FloatingActionButton>(R.id.fabBack)!!.setOnClickListener {
            super.onBackPressed()
        }

    }



    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        if (startLatLng != null && endLatLng != null) {
            // Clearing first means a repeated reply or call replaces the markers instead of
            // stacking them.
            mGoogleMap!!.clear()


            val bitmapDescriptorEnd = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.icon_marker_destination
            )

            mGoogleMap?.addMarker(
                MarkerOptions().position(startLatLng!!).
                icon(createMarkerIcon(ContextCompat.getDrawable(applicationContext, R.drawable.icon_marker_source)!!))
            )
            mGoogleMap?.addMarker(
                MarkerOptions().position(endLatLng!!).
                icon(createMarkerIcon(bitmapDescriptorEnd!!))
            )

            val builder = LatLngBounds.Builder()
            builder.include(startLatLng!!)
            builder.include(endLatLng!!)
            val bounds = builder.build()
            // The camera fits both points with 100 px of padding and animates over 200 ms.
            mGoogleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    100
                ),
                200, null
            )
        }
    }

    /**
     * Takes the same steps as toMarkerIcon, with the canvas bound to the bitmap through setBitmap.
     */
    private fun createMarkerIcon(icon: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val finalIcon = Bitmap.createBitmap(
            icon.intrinsicWidth,
            icon.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(finalIcon)
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        icon.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(finalIcon)
    }


    /**
     * Builds the only intent shape this screen reads; the "BOOKING_ID" key must match getLongExtra
     * in onCreate.
     */
    object RideHistoryDetailsLauncher {
        fun createIntent(context: Context, bookingId: Long): Intent {
            val intent = Intent(context, RideHistoryDetailsActivity::class.java)
            intent.putExtra("BOOKING_ID", bookingId)
            return intent
        }
    }

}
