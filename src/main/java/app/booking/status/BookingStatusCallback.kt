/*
 * Reacts to a booking status check response on the map screen. When the response is for the
 * activity's current booking and reports a different status, it copies the booking's ids,
 * destinations and passenger details into MapActivity fields and views. Status 2 fills the pickup
 * card. Status 3 rebuilds the in-trip route view, reloading saved route history from the local
 * database to restore travelled distance and cost. Status 4 starts the booking route, clears the
 * chat thread and opens FrameActivity with the response. The outcome goes back to the caller
 * through the shared BooleanRef, which this callback writes but never reads.
 */
package app.booking.status

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mm.mti.driver.R
import com.mm.mti.driver.activity.DriverBaseActivity
import com.mm.mti.driver.activity.FrameActivity
import com.mm.mti.driver.activity.MapActivity
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse
import com.mm.mti.driver.data.model.checkBookingStatus.CheckBookingStatusResponse
import com.mm.mti.driver.model.BookingAcceptDataModel
import app.core.CodeMapper
import de.hdodenhof.circleimageview.CircleImageView
import image.GlideOptions
import kotlin.jvm.internal.Ref
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Applies a booking status check result to the map screen and restores the view
 * for the booking's current status.
 */
class BookingStatusCallback(
    private val activity: MapActivity,
    private val continuation: Ref.BooleanRef
) : (Any) -> Unit {

    /**
     * Casts the argument to CheckBookingStatusResponse, so any other type throws
     * ClassCastException. continuation ends true when a code 1 response matches the current
     * non-zero booking id and carries a new status, whether or not that status is 2, 3 or 4. It
     * ends false for code 1 with null data and for code 1000. It keeps its prior value for any
     * other code, or when the booking does not match.
     */
    override fun invoke(p1: Any) {
        val checkBookingStatus = p1 as CheckBookingStatusResponse
        if (checkBookingStatus.responseCode == 1) {
            if (checkBookingStatus.data != null) {
                // A zero id, a different booking or an unchanged status skips all work, so
                // repeated checks with the same status do not redraw the screen. Example: with the
                // activity at booking 7 status 2, a response for booking 7 status 3 passes, while
                // booking 7 status 2 does not.
                if (checkBookingStatus.data!!.bookingId != 0
                    && activity.bookingId == checkBookingStatus.data!!.bookingId && activity.bookingStatus != checkBookingStatus.data!!.bookingStatus) {

                    // model gathers response fields so that CodeMapper.getBookingDestination can
                    // read destinations from it by index.
                    val bookingAcceptResponse = BookingAcceptResponse()
                    val model = BookingAcceptDataModel()
                    if (checkBookingStatus.data != null) {
                        // Status 2 restores the pickup view. Index 0 is the pickup and index 1 the
                        // drop-off, which is read only when it exists.
                        if (checkBookingStatus.data!!.bookingStatus == 2) {
                            // Id, status and type are copied into the activity first, so the next
                            // status check compares against the restored booking.
                            activity.bookingId = checkBookingStatus.data!!.bookingId
                            activity.bookingStatus = checkBookingStatus.data!!.bookingStatus
                            activity.bookingType = checkBookingStatus.data!!.bookingType
                            model.bookingId = checkBookingStatus.data!!.bookingId
                            model.bookingType = checkBookingStatus.data!!.bookingType
                            activity.bookingId = checkBookingStatus.data!!.bookingId

                            // Every index 0 read below assumes the destination list is non-null
                            // and non-empty; an empty list throws.
                            model.bookingDestinationList = checkBookingStatus.data!!.bookingDestination
                            model.estimateDistance = checkBookingStatus.data!!.estimateDistance.toString()
                            model.estimateDistanceText = checkBookingStatus.data!!.estimateDistanceText
                            // The "gps" argument only names the provider; the coordinates are
                            // filled in by hand from destination index 0.
                            val startLoc = Location("gps")
                            val endLoc = Location("gps")
                            startLoc.latitude = CodeMapper.getBookingDestination(model, 0).latitude
                            startLoc.longitude = model.bookingDestinationList!![0].longitude
                            val pickupAddress = model.bookingDestinationList!![0].location
                            // bookingState records the screen stage the activity shows, here the
                            // pickup stage.
                            activity.bookingState = 2
                            activity.driverNote = model.noteToDriver
                            if (model.bookingDestinationList!!.size > 1) {
                                endLoc.latitude = CodeMapper.getBookingDestination(model, 1).latitude
                                endLoc.longitude = model.bookingDestinationList!![1].longitude
                            }

                            // initialLocation is replaced only when the pickup has non-empty
                            // address text; otherwise the earlier value stays.
                            if (pickupAddress.isNotEmpty()) {
                                activity.initialLocation = startLoc
                            }

                            bookingAcceptResponse.start_location = CodeMapper.getBookingDestination(model, 0).location
                            if (model.bookingDestinationList!!.size > 1) {
                                bookingAcceptResponse.end_location = model.bookingDestinationList!![1].location
                            }
                            // With a single destination, the route card is hidden instead of
                            // showing an end location.
                            activity.findViewById<TextView>(R.id.tvStartLocation).text = CodeMapper.getBookingDestination(model, 0).location
                            if (model.bookingDestinationList!!.size > 1) {
                                activity.findViewById<TextView>(R.id.tvEndLocation).text = CodeMapper.getBookingDestination(model, 1).location
                            } else {
                                activity.findViewById<MaterialCardView>(R.id.cardRoute).visibility = View.GONE
                            }
                            // The label uses the server's preformatted distance text, not the
                            // numeric estimateDistance.
                            activity.findViewById<TextView>(R.id.tvDistance).text = "Distance : " + model.estimateDistanceText
                            // pickup coordinates; the value is not kept
                            LatLng(CodeMapper.getBookingDestination(model, 0).latitude,
                                CodeMapper.getBookingDestination(model, 0).longitude
                            )
                            if (model.bookingDestinationList!!.size > 1) {
                                activity.destinationLatLng = LatLng(CodeMapper.getBookingDestination(model, 1).latitude,
                                    CodeMapper.getBookingDestination(model, 1).longitude
                                )
                            }
                            // startDestinationId and endDestinationId keep the server ids of the
                            // first and second destination entries; endDestinationId is written
                            // only when a second entry exists.
                            activity.startDestinationId = CodeMapper.getBookingDestination(model, 0).bookingDestinationId
                            if (model.bookingDestinationList!!.size > 1) {
                                activity.endDestinationId = CodeMapper.getBookingDestination(model, 1).bookingDestinationId
                            }

                            val context = activity.applicationContext
                            // Glide is given the application context, so the request is not tied
                            // to this activity's lifecycle; the placeholder shows while the photo
                            // loads. passengerDto is dereferenced with !!, so a status 2 response
                            // without passenger data throws here.
                            Glide.with(context).load(checkBookingStatus.data!!.passengerDto!!.profilePhoto).placeholder(R.drawable.ic_user_dummy)
                                .apply(GlideOptions.avatarOptions()).into(activity.findViewById<CircleImageView>(R.id.iv_passenger_logo))
                            activity.passengerImage = checkBookingStatus.data!!.passengerDto!!.profilePhoto
                            activity.findViewById<TextView>(R.id.tv_passenger_name).text = checkBookingStatus.data!!.passengerDto!!.name
                            // passengerName is a class-level field on MapActivity, shared by every
                            // instance rather than held per activity.
                            MapActivity.passengerName = checkBookingStatus.data!!.passengerDto!!.name
                            activity.findViewById<TextView>(R.id.tv_passenger_rating).text = checkBookingStatus.data!!.passengerDto!!
                                .averageRating.toString()
                            activity.passengerPhone = checkBookingStatus.data!!.passengerDto!!.phoneNo
                            // With a named tag, the button reads the tag plus the trip type and is
                            // made visible; for example, tag VIP and trip type Hourly give "VIP
                            // (Hourly)". A tag with an empty name changes nothing. With no tag,
                            // only the text becomes the trip type, and visibility stays as it was.
                            if (checkBookingStatus.data!!.bookingTagModel != null) {
                                if (checkBookingStatus.data!!.bookingTagModel!!.bookingTagName.isNotEmpty()) {
                                    val customName: String = checkBookingStatus.data!!.bookingTagModel!!.bookingTagName + " (" + checkBookingStatus.data!!.tripTypeDesc + ")"
                                    activity.findViewById<MaterialButton>(R.id.btnBookingTag).text = customName
                                    activity.findViewById<MaterialButton>(R.id.btnBookingTag).visibility = View.VISIBLE
                                }
                            } else {
                                activity.findViewById<MaterialButton>(R.id.btnBookingTag).text = checkBookingStatus.data!!.tripTypeDesc
                            }
                            // The estimated cost button is only ever shown here, never hidden, so
                            // an empty estimate leaves its earlier visibility.
                            if (checkBookingStatus.data!!.estimateAmountText.isNotEmpty()) {
                                activity.findViewById<MaterialButton>(R.id.btnEstimatedCost).text = checkBookingStatus.data!!.estimateAmountText
                                activity.findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility = View.VISIBLE
                            }
                        } else if (checkBookingStatus.data!!.bookingStatus == 3) {
                            // Status 3 restores the trip-in-progress view: route labels, the saved
                            // start and end locations, travelled distance and cost from history,
                            // and the route line.
                            activity.bookingId = checkBookingStatus.data!!.bookingId
                            activity.bookingStatus = checkBookingStatus.data!!.bookingStatus
                            model.bookingId = checkBookingStatus.data!!.bookingId
                            activity.bookingId = checkBookingStatus.data!!.bookingId
                            activity.bookingType = checkBookingStatus.data!!.bookingType
                            model.bookingDestinationList = checkBookingStatus.data!!.bookingDestination
                            model.estimateDistance = checkBookingStatus.data!!.estimateDistance.toString()
                            model.estimateDistanceText = checkBookingStatus.data!!.estimateDistanceText
                            bookingAcceptResponse.start_location = model.bookingDestinationList!![0].location
                            if (model.bookingDestinationList!!.size > 1) {
                                bookingAcceptResponse.end_location = model.bookingDestinationList!![1].location
                            }
                            activity.findViewById<TextView>(R.id.tvStartLocation).text = CodeMapper.getBookingDestination(model, 0).location
                            if (model.bookingDestinationList!!.size > 1) {
                                activity.findViewById<TextView>(R.id.tvEndLocation).text = CodeMapper.getBookingDestination(model, 1).location
                            } else {
                                activity.findViewById<MaterialCardView>(R.id.cardRoute).visibility = View.GONE
                            }
                            activity.findViewById<TextView>(R.id.tvDistance).text = "Distance : " + checkBookingStatus.data!!.estimateDistanceText
                            // The startLocation and endLocation set here are what the route
                            // drawing at the end of this branch reads; endLocation is replaced
                            // only when a second destination exists.
                            val startLocation = Location("gps")
                            startLocation.latitude = CodeMapper.getBookingDestination(model, 0).latitude
                            startLocation.longitude = model.bookingDestinationList!![0].longitude
                            activity.startLocation = startLocation
                            CodeMapper.getBookingDestination(model, 0).location
                            activity.startDestinationId = CodeMapper.getBookingDestination(model, 0).bookingDestinationId
                            if (model.bookingDestinationList!!.size > 1) {
                                val endLocation1 = Location("gps")
                                endLocation1.latitude = CodeMapper.getBookingDestination(model, 1).latitude
                                endLocation1.longitude = model.bookingDestinationList!![1].longitude
                                activity.endLocation = endLocation1
                                CodeMapper.getBookingDestination(model, 1).location
                                activity.endDestinationId = CodeMapper.getBookingDestination(model, 1).bookingDestinationId
                            }
                            activity.bookingState = 3
                            // Both labels are cleared before the history loop, so with no saved
                            // rows they stay blank instead of showing earlier values.
                            activity.findViewById<TextView>(R.id.tvDistanceTravel).text = ""
                            activity.findViewById<TextView>(R.id.tvNowCosting).text = ""
                            // Unlike status 2, a missing or unnamed tag leaves the tag button
                            // untouched.
                            if (checkBookingStatus.data!!.bookingTagModel != null && checkBookingStatus.data!!.bookingTagModel!!.bookingTagName.isNotEmpty()) {
                                val customName2: String = checkBookingStatus.data!!.bookingTagModel!!.bookingTagName + " (" + checkBookingStatus.data!!.tripTypeDesc + ")"
                                activity.findViewById<MaterialButton>(R.id.btnBookingTag).text = customName2
                                activity.findViewById<MaterialButton>(R.id.btnBookingTag).visibility = View.VISIBLE
                            }
                            if (checkBookingStatus.data!!.estimateAmountText.isNotEmpty()) {
                                activity.findViewById<MaterialButton>(R.id.btnEstimatedCost).text = checkBookingStatus.data!!.estimateAmountText
                                activity.findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility = View.VISIBLE
                            }

                            // The database handle and DAO are stored on the activity. Saved route
                            // history rows are then read by the booking id that was just set from
                            // the response.
                            val database = AppDatabase.getInstance(activity)
                            activity.database = database
                            activity.historyDao = activity.database!!.bookingDao()
                            val bookingRouteHistory = activity.historyDao!!.getByBookingId(activity.bookingId)

                            // Each row overwrites travelledDistance and the label, so after the
                            // loop they show the last row returned, while the cost is recomputed
                            // once per row. The distance is divided by 1000 and formatted with US
                            // grouping and up to two decimals; for example, a quotient of 1234.567
                            // shows as "1,234.57". The !! throws if the assigned distance is null.
                            for (bookingRouteHistory2 in bookingRouteHistory) {
                                activity.travelledDistance = bookingRouteHistory2.totalDistance
                                val viewDistanceMeter = activity.travelledDistance!! / 1000
                                // NumberFormat.getInstance for Locale.US returns a DecimalFormat,
                                // and the cast is what allows applyPattern.
                                val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                                formatter.applyPattern("#,###,###.##")
                                activity.findViewById<TextView>(R.id.tvDistanceTravel).text = formatter.format(viewDistanceMeter)
                                // The live lastLocation is preferred. Without it, the row's stored
                                // coordinates stand in, and if converting them throws, that row's
                                // cost call is skipped.
                                val currentLocation = activity.lastLocation
                                if (currentLocation != null) {
                                    activity.calculateTravelledCost(activity.travelledDistance, currentLocation)
                                } else {
                                    try {
                                        val currentLocation = Location("gps")
                                        currentLocation.latitude = bookingRouteHistory2.currentLatitude.toDouble()
                                        currentLocation.longitude = bookingRouteHistory2.currentLongitude.toDouble()

                                        activity.calculateTravelledCost(activity.travelledDistance, currentLocation)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            // firstHistoryLocation takes the first row's coordinates. The Location
                            // is assigned before its fields are set, so a failed conversion leaves
                            // it assigned with only the fields set before the failure.
                            if (bookingRouteHistory.isNotEmpty()) {
                                try {
                                    activity.firstHistoryLocation = Location("gps")
                                    activity.firstHistoryLocation!!.latitude = bookingRouteHistory[0].currentLatitude.toDouble()
                                    activity.firstHistoryLocation!!.longitude = bookingRouteHistory[0].currentLongitude.toDouble()
                                } catch (e: Exception) {
                                }
                            }

                            // With no saved history, the cost is computed from lastLocation alone,
                            // and skipped if there is none.
                            if (bookingRouteHistory.isEmpty()) {
                                val lastLocation = activity.lastLocation
                                if (lastLocation != null) {
                                    activity.calculateCostFromLocation(activity, lastLocation)
                                }
                            }

                            // pickup coordinates; the value is not kept
                            LatLng(CodeMapper.getBookingDestination(model, 0).latitude,
                                CodeMapper.getBookingDestination(model, 0).longitude
                            )
                            if (model.bookingDestinationList!!.size > 1) {
                                activity.destinationLatLng = LatLng(CodeMapper.getBookingDestination(model, 1).latitude,
                                    CodeMapper.getBookingDestination(model, 1).longitude
                                )
                            }
                            // Switches the bottom sheet from pickup to route. Because bsRoute was
                            // just made visible, the Google Maps button appears whenever
                            // destinationLatLng is set.
                            activity.findViewById<LinearLayout>(R.id.bsPickup).visibility = View.GONE
                            activity.findViewById<LinearLayout>(R.id.bsRoute).visibility = View.VISIBLE
                            if (activity.destinationLatLng != null
                                && activity.findViewById<LinearLayout>(R.id.bsRoute).visibility == View.VISIBLE
                            ) {
                                activity.findViewById<MaterialButton>(R.id.btnGoogleMap).visibility = View.VISIBLE
                            }
                            // Promo text is set only when a promo is present, so a missing promo
                            // leaves the label as it was. The tip goes both to the label and to
                            // activity.tipAmount.
                            if (checkBookingStatus.data!!.promoCode != null) {
                                activity.findViewById<TextView>(R.id.tvPromocode).text = checkBookingStatus.data!!.promoCode!!.promoCode
                            }
                            activity.findViewById<TextView>(R.id.tvTip).text = checkBookingStatus.data!!.tipAmount.toString()
                            activity.tipAmount = checkBookingStatus.data!!.tipAmount
                            if (checkBookingStatus.data!!.bookingDestination != null) {
                                // tvDestination counts the stops after the start; for example,
                                // three destinations show "2". Index 0 is read, so an empty list
                                // throws here.
                                val count: Int = checkBookingStatus.data!!.bookingDestination!!.size
                                activity.findViewById<TextView>(R.id.tvLattarDestination).text = "Start Point : " + checkBookingStatus.data!!.bookingDestination!![0].location
                                activity.findViewById<TextView>(R.id.tvDestination).text = (count - 1).toString()
                                // For booking type 2, the llLattar section is shown. With only the
                                // start point, the normal section and the estimate button are
                                // hidden, which overrides the estimate button shown earlier in
                                // this branch.
                                if (checkBookingStatus.data!!.bookingType == 2) {
                                    activity.findViewById<LinearLayout>(R.id.llLattar).visibility = View.VISIBLE
                                    if (checkBookingStatus.data!!.bookingDestination!!.size == 1) {
                                        activity.findViewById<LinearLayout>(R.id.llNormal).visibility = View.GONE
                                        activity.findViewById<MaterialButton>(R.id.btnEstimatedCost).visibility = View.GONE
                                    }
                                }
                            }

                            // A route is drawn only when both start and end locations are set.
                            // Coordinates are joined as "lat,lng" strings, so 1.5 and 2.25 give
                            // "1.5,2.25", and drawRoute receives them with the activity's map key.
                            // The end location is also stored as destinationLocation.
                            if (activity.startLocation != null && activity.endLocation != null) {
                                val origin = activity.startLocation!!.latitude.toString() + "," + activity.startLocation!!.longitude.toString()
                                val destination = activity.endLocation!!.latitude.toString() + "," + activity.endLocation!!.longitude.toString()
                                activity.destinationLocation = activity.endLocation
                                activity.drawRoute(origin, destination, activity.mMapKey)
                            }
                        } else if (checkBookingStatus.data!!.bookingStatus == 4) {
                            // Status 4 hands off to the drop-off screen. startBookingRoute reads
                            // activity.startLocation with !!, so it must already be set, for
                            // example by an earlier status 3 pass, or this throws.
                            activity.bookingId = checkBookingStatus.data!!.bookingId
                            activity.bookingStatus = checkBookingStatus.data!!.bookingStatus
                            activity.bookingType = checkBookingStatus.data!!.bookingType
                            activity.bookingState = 4
                            DriverBaseActivity.startBookingRoute(activity, activity.bookingId, activity.bookingStatus, activity.bookingType, activity.startLocation!!.latitude, activity.startLocation!!.longitude)
                            // The chat thread is deleted before FrameActivity is started.
                            activity.deleteChatThread()
                            val intent = Intent(activity, FrameActivity::class.java)
                            val b = Bundle()
                            // The whole response is put into a Bundle, and that Bundle goes into
                            // the intent under the same key, so the receiver reads the Bundle
                            // first and then the response from it. putSerializable accepts only
                            // Serializable values, so the response type must implement
                            // Serializable.
                            b.putSerializable("booking_check_dropOff_data", checkBookingStatus)
                            intent.putExtra("booking_check_dropOff_data", b)
                            activity.startActivity(intent)
                        }
                    }
                    // Set after any status branch, including statuses other than 2, 3 and 4, which
                    // change nothing on screen.
                    continuation.element = true
                }
            } else {
                // A code 1 response with null data reports false.
                continuation.element = false
            }
        } else if (checkBookingStatus.responseCode == 1000) {
            // Code 1000 shows the error when one is present, passing false as the second argument,
            // and always reports false.
            if (checkBookingStatus.error != null) {
                activity.showErrorMessage(checkBookingStatus.error, false)
            }
            continuation.element = false
        }
    }
}
