/*
 * Holds the figures for one booking at drop-off: trip count, amounts, driver income, start and end
 * times, distance and duration, all as strings, plus the destination list. Each property's b_2 key
 * matches its own name.
 */
package com.mm.mti.driver.model

import id.b_2
import java.io.Serializable

class BookingLattarDropOffDataModel: Serializable {

    @b_2("bookingId")
    var bookingId: Int = 0

    @b_2("bookingNo")
    var bookingNo: String = ""

    @b_2("totalTripComplete")
    var totalTripComplete : String = ""

    @b_2("actualTotalAmount")
    var actualTotalAmount : String = ""

    @b_2("actualTotalAmountText")
    var actualTotalAmountText : String = ""

    @b_2("actualAmount")
    var actualAmount : String = ""

    @b_2("actualAmountText")
    var actualAmountText : String = ""

    @b_2("driverIncome")
    var driverIncome : String = ""

    @b_2("driverIncomeText")
    var driverIncomeText : String = ""

    @b_2("startTime")
    var startTime : String = ""

    @b_2("endTime")
    var endTime : String = ""

    @b_2("actualDistanceText")
    var actualDistanceText : String = ""

    @b_2("actualDurationText")
    var actualDurationText : String = ""

    /**
     * Stays null until set; Java serialization of this object succeeds only if each element in the
     * list is itself Serializable.
     */
    @b_2("bookingDestination")
    var bookingDestination : List<DestinationModel>? = null

}
