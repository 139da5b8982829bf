/*
 * Receives what the trip's cost tracking works out, as formatted text beside its numeric total.
 * Only updateTravelCost also carries the fix itself, and onDetachedFromView signals that the view
 * is gone.
 */
package zf

import android.location.Location

/** Shows what the trip's cost tracking works out from each fix: the cost so far and the distance. */
interface TrackingView {
    fun updateTravelCost(travelledCost: String, travelledCostTotal: Double, travelLocation: Location)

    fun updateTravelCostOnly(travelledCostTotal: Double, travelledCost: String)

    fun updateDistanceText(travelledDistance: Double, distanceTravel: String)

    fun updateDistanceTextOnly(travelledDistance: Double, distanceTravel: String)

    fun onDetachedFromView()
}
