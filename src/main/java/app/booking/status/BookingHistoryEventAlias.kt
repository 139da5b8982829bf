/*
 * Lets code in this package refer to the history event class by its short name, without an import.
 */
package app.booking.status

typealias BookingHistoryEvent = app.history.BookingHistoryEvent
