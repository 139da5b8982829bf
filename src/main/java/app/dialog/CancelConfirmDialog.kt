package app.dialog

/** The cancel-booking dialog, under the name the trip screen creates it by. */
typealias CancelConfirmDialog = CancelBookingDialog
