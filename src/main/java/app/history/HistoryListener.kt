/*
 * Links the rows' listener to the history screens: openBookingDetails from
 * listeners.HistoryListener is answered by calling openRideDetails with the same id.
 */
package app.history

/** The history screens' side of the rows' listener: a tapped row opens the ride's details. */
interface HistoryListener : listeners.HistoryListener {
    fun openRideDetails(bookingId: Long)

    override fun openBookingDetails(bookingId: Long) = openRideDetails(bookingId)
}
