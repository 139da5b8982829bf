/*
 * Lets this package refer to app.history.BookingHistoryEvent by its simple name.
 */
package events

typealias BookingHistoryEvent = app.history.BookingHistoryEvent
