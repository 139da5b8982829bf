/*
 * Both callbacks take a nullable booking id, which implementers must handle.
 */
package zf

/** The trip screen's part in its booking dialogs: the cancel confirmed, and the cancelled-booking message closed. */
interface DialogListener {
    fun onCancelBooking(bookingId: Int?)

    fun onCancelBookingDismiss(bookingId: Int?)
}
