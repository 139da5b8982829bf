/*
 * A callback taking the id of the booking whose details should open.
 */
package listeners;

/** Hears a tap on a booking history row, with the booking's id. */
public interface HistoryListener {
    void openBookingDetails(long bookingId);
}
