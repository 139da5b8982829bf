/*
 * Holds one listed booking's destinations, notification type, total cost and tips; bookingId here
 * is a String rather than an Int.
 */
package com.mm.mti.driver.model

import id.b_2
import java.io.Serializable

class BookingListDataModel: Serializable {

    @b_2("bookingId")
    var bookingId: String = ""

    @b_2("destinations")
    var destinations: List<DestinationModel>? = null

    @b_2("notiType")
    var notiType: Int = 0

    @b_2("totalCost")
    var totalCost: String = ""

    @b_2("tips")
    var tips: String = ""

}
