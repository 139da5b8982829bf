/*
 * Applies a destination-change response to the booking shown in MapActivity. When the response has
 * new start and end destinations for the current booking, it copies them into the activity's
 * fields, into the held BookingAcceptResponse and onto the route card, then asks the activity to
 * draw a route between them. The activity acts as shared mutable state: bookingId, bookingStatus,
 * both Location fields, the destination ids and destinationLocation are overwritten in place. Each
 * later response is compared against the stored destination ids to decide whether anything
 * changed. A response with code 1000 and an error is shown through the activity instead.
 */
package app.booking.status;

import android.location.Location;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mm.mti.driver.R;
import com.mm.mti.driver.activity.MapActivity;
import com.mm.mti.driver.data.model.bookingAccept.BookingAcceptResponse;
import com.mm.mti.driver.data.model.checkBookingStatus.ChangeDestinationResponse;
import com.mm.mti.driver.model.BookingStatusDataModel;

import functions.SingleArgFunction;
import com.google.android.gms.maps.GoogleMap;
import results.VoidResult;
import text.LogBuilder;
import ui.Checks;
import ui.LambdaBase;

/**
 * Holds the activity and the accepted-booking response that it updates; handleResponse is the
 * entry point and is called with the response object.
 */
public final class BookingAcceptHandler
extends LambdaBase
implements SingleArgFunction {
    /**
     * Read and written on every handled response; its fields carry the current booking, its route
     * endpoints and the map.
     */
    public final MapActivity mapActivity;
    /**
     * Receives the new start and end address strings, so it stays consistent with what the map
     * shows.
     */
    public final BookingAcceptResponse response;

    public BookingAcceptHandler(MapActivity mapActivity, BookingAcceptResponse bookingAcceptResponse) {
        super(1);
        this.mapActivity = mapActivity;
        this.response = bookingAcceptResponse;
    }

    /**
     * Casts the argument to ChangeDestinationResponse, so any other type throws
     * ClassCastException. Unless it throws, it returns VoidResult.INSTANCE; all effects are on the
     * activity, the held response and the views.
     */
    @Override
    public final Object handleResponse(Object object) {
        ChangeDestinationResponse changeDestinationResponse = (ChangeDestinationResponse)object;
        // Only code 9000 leads to the update path. Any other code is ignored, except 1000 with an
        // error present.
        if (changeDestinationResponse.getResponseCode() == 9000) {
            if (changeDestinationResponse.getData() != null) {
                BookingStatusDataModel bookingStatusDataModel = changeDestinationResponse.getData();
                Checks.checkNotNull(bookingStatusDataModel);
                // The response must be for the booking the activity holds and must list at least
                // two destinations, because index 0 is read as the start and index 1 as the end. A
                // response with one destination or for another booking is ignored.
                if (bookingStatusDataModel.getBookingId() == this.mapActivity.bookingId && bookingStatusDataModel.getBookingDestination().size() > 1) {
                    // Nothing to redraw when both destinations are unchanged.
                    if (this.mapActivity.startDestinationId == changeDestinationResponse.getData().getBookingDestination().get(0).getBookingDestinationId() && this.mapActivity.endDestinationId == changeDestinationResponse.getData().getBookingDestination().get(1).getBookingDestinationId()) {
                        return VoidResult.INSTANCE;
                    }
                    bookingStatusDataModel = changeDestinationResponse.getData();
                    Checks.checkNotNull(bookingStatusDataModel);
                    this.mapActivity.bookingId = bookingStatusDataModel.getBookingId();
                    this.mapActivity.bookingStatus = bookingStatusDataModel.getBookingStatus();
                    // Fresh Location objects are built from the destination latitude and
                    // longitude; the provider string only labels them.
                    Location startLocation = new Location("gps");
                    Location endLocation = new Location("gps");
                    startLocation.setLatitude(bookingStatusDataModel.getBookingDestination().get(0).getLatitude());
                    startLocation.setLongitude(bookingStatusDataModel.getBookingDestination().get(0).getLongitude());
                    this.mapActivity.startLocation = startLocation;
                    bookingStatusDataModel.getBookingDestination().get(0).getLocation();
                    endLocation.setLatitude(bookingStatusDataModel.getBookingDestination().get(1).getLatitude());
                    endLocation.setLongitude(bookingStatusDataModel.getBookingDestination().get(1).getLongitude());
                    MapActivity mapActivity1 = this.mapActivity;
                    bookingStatusDataModel.getBookingDestination().get(1).getLocation();
                    mapActivity1.getClass();
                    this.mapActivity.endLocation = endLocation;
                    // The response object gets the readable address strings, while the activity
                    // gets Location objects built from coordinates.
                    this.response.setStart_location(bookingStatusDataModel.getBookingDestination().get(0).getLocation());
                    this.response.setEnd_location(bookingStatusDataModel.getBookingDestination().get(1).getLocation());
                    // These stored ids are what the early-return check compares on the next
                    // response, so they must be updated together with the route. A second
                    // identical response then changes nothing.
                    this.mapActivity.startDestinationId = bookingStatusDataModel.getBookingDestination().get(0).getBookingDestinationId();
                    this.mapActivity.endDestinationId = bookingStatusDataModel.getBookingDestination().get(1).getBookingDestinationId();
                    ((TextView)this.mapActivity._$_findCachedViewById(R.id.tvStartLocation)).setText((CharSequence)bookingStatusDataModel.getBookingDestination().get(0).getLocation());
                    if (bookingStatusDataModel.getBookingDestination().size() > 1) {
                        ((TextView)this.mapActivity._$_findCachedViewById(R.id.tvEndLocation)).setText((CharSequence)bookingStatusDataModel.getBookingDestination().get(1).getLocation());
                    } else {
                        ((MaterialCardView)this.mapActivity._$_findCachedViewById(R.id.cardRoute)).setVisibility(8);
                    }
                    // The label is "Distance : " followed by the estimate text, so "4.2 km" gives
                    // "Distance : 4.2 km".
                    String distanceText = LogBuilder.start("Distance : ").append(bookingStatusDataModel.getEstimateDistanceText()).toString();
                    ((TextView)this.mapActivity._$_findCachedViewById(R.id.tvDistance)).setText((CharSequence)distanceText);
                    // The cost button is made visible (0 is View.VISIBLE) only for a non-empty
                    // amount. An empty amount leaves the button's visibility as it was.
                    if (bookingStatusDataModel.getEstimateAmountText().length() > 0) {
                        ((MaterialButton)this.mapActivity._$_findCachedViewById(R.id.btnEstimatedCost)).setText((CharSequence)bookingStatusDataModel.getEstimateAmountText());
                        ((MaterialButton)this.mapActivity._$_findCachedViewById(R.id.btnEstimatedCost)).setVisibility(0);
                    }
                    // Both endpoints are needed to form the route request.
                    if (this.mapActivity.startLocation == null) return VoidResult.INSTANCE;
                    if (this.mapActivity.endLocation == null) return VoidResult.INSTANCE;
                    Location location = this.mapActivity.startLocation;
                    Checks.checkNotNull(location);
                    double d2 = location.getLatitude();
                    location = this.mapActivity.startLocation;
                    Checks.checkNotNull(location);
                    // Coordinates are joined as "lat,lng" using Java's double-to-string form, so
                    // 16.8 and 96.15 give "16.8,96.15".
                    String origin = d2 + "," + location.getLongitude();
                    location = this.mapActivity.endLocation;
                    Checks.checkNotNull(location);
                    double d3 = location.getLatitude();
                    location = this.mapActivity.endLocation;
                    Checks.checkNotNull(location);
                    String destination = d3 + "," + location.getLongitude();
                    // destinationLocation now refers to the same Location object as endLocation.
                    this.mapActivity.destinationLocation = this.mapActivity.endLocation;
                    GoogleMap googleMap = this.mapActivity.googleMap;
                    // The map is reset only when both the map and the driver's last fix exist.
                    // Otherwise the old drawing stays, but the route is still requested below.
                    if (googleMap != null && this.mapActivity.lastLocation != null) {
                        googleMap.clear();
                        // GoogleMap.clear removes every marker, so the stored marker reference is
                        // dropped to match.
                        this.mapActivity.currentMarker = null;
                        location = this.mapActivity.lastLocation;
                        Checks.checkNotNull(location);
                        double d4 = location.getLatitude();
                        location = this.mapActivity.lastLocation;
                        Checks.checkNotNull(location);
                        double d5 = location.getLongitude();
                        LatLng latLng = new LatLng(d4, d5);
                        // The camera is centred on the driver's last known location, not on the
                        // route start.
                        this.mapActivity.moveCamera(latLng);
                    }
                    String mapKey = this.mapActivity.mMapKey;
                    // A null key is reported through Checks as mMapKey and the branch ends in a
                    // throw, so drawRoute is never reached with null.
                    if (mapKey == null) {
                        Checks.throwUninitializedPropertyAccessException("mMapKey");
                        throw null;
                    }
                    this.mapActivity.drawRoute(origin, destination, mapKey);
                }
            }
        } else if (changeDestinationResponse.getResponseCode() == 1000 && changeDestinationResponse.getError() != null) {
            // The error is passed to the activity with Boolean.FALSE as the second argument.
            this.mapActivity.showError(changeDestinationResponse.getError(), Boolean.FALSE);
        }
        return VoidResult.INSTANCE;
    }
}
