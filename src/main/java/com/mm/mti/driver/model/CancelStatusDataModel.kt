/*
 * Carries only a booking id, defaulting to 0, and is Serializable.
 */
package com.mm.mti.driver.model

import id.b_2
import java.io.Serializable

class CancelStatusDataModel : Serializable{

    @b_2("bookingId")
    var bookingId: Int = 0
}
