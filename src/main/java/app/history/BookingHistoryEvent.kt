package app.history

import com.mm.mti.driver.model.BookingHistoryDataModel

/**
 * A month's bookings from the server, posted to the history lists: normal rides, later (lattar)
 * bookings and delivery orders.
 */
class BookingHistoryEvent(
    val rides: List<BookingHistoryDataModel>,
    val bookings: List<BookingHistoryDataModel>,
    val deliveryBookings: List<BookingHistoryDataModel>,
)
