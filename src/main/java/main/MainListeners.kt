/*
 * Aliases only: the two names resolve to the booking status handlers.
 */
package main

/** The home screen's click listeners, under the names MainActivity imports. */
typealias MainClickListener = app.booking.status.MainClickHandler
typealias ViewClickListener = app.booking.status.ActivityClickListener
