/*
 * Lets package bg name app.history's BookingHistoryEvent.
 */
package bg

typealias BookingHistoryEvent = app.history.BookingHistoryEvent
