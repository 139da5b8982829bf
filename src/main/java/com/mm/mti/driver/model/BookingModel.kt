/*
 * Holds an offered booking's type codes and descriptions, cost, tips, start and end locations and
 * distance, and implements BookingAcceptListener so an instance can be passed wherever that
 * listener is expected.
 */
package com.mm.mti.driver.model

import android.util.Log
import app.adapters.BookingAcceptListener
import id.b_2
import java.io.Serializable

class BookingModel : Serializable, BookingAcceptListener {



    @b_2("bookingId")
    var bookingId: Int = 0

    @b_2("destinations")
    var destinations: List<DestinationModel>? = null

    @b_2("notiType")
    var notiType: Int = 0

    @b_2("bookingType")
    var bookingType: Int = 0

    @b_2("tripType")
    var tripType: Int = 0

    @b_2("totalCost")
    var totalCost: String = ""

    @b_2("tips")
    var tips: String = ""

    @b_2("bookingTypeDesc")
    var bookingTypeDesc: String = ""

    @b_2("tripTypeDesc")
    var tripTypeDesc: String = ""

    @b_2("start_location")
    var start_location: String = ""

    @b_2("end_location")
    var end_location: String = ""

    @b_2("estimateDistance")
    var estimateDistance: String = ""

    /**
     * Uses neither bm nor i; its only effect is one debug log entry.
     */
    override fun acceptBooking(bm: BookingModel, i: Int) {

        Log.d("hello","hello")

    }

}
