/*
 * Gives this package names for the trip dialogs' host interfaces.
 */
package app.listener

/** The trip screen's dialogs cast their host to these. */
typealias AdapterDelegate = callbacks.AdapterDelegate

typealias CancelBookingListener = zf.DialogListener
