/*
 * Read-only grouping of BookingHistoryDataModel entries into three lists by kind:
 * normalBookingList, lattTarBookingList and deliveryOrderBookingList, all non-null list types.
 */
package com.mm.mti.driver.data.model.bookingHistory

import com.mm.mti.driver.model.BookingHistoryDataModel
import id.b_2

class BookingHistoryListModel(
    @b_2("normalBookingList") val normalBookingList : List<BookingHistoryDataModel>,
    @b_2("lattTarBookingList")val lattTarBookingList : List<BookingHistoryDataModel>,
    @b_2("deliveryOrderBookingList")val deliveryOrderBookingList : List<BookingHistoryDataModel>,
)
