/*
 * Holds a drop-off reply: optional data and error list, plus a response code and message
 * defaulting to 0 and empty.
 */
package com.mm.mti.driver.data.model.booking

import com.mm.mti.driver.data.model.register.ErrorToken
import com.mm.mti.driver.model.BookingLattarDropOffDataModel

import id.b_2

import java.io.Serializable

/**
 * As a java.io.Serializable class, any data or error objects held here must also be serializable
 * for serialization to succeed.
 */
class BookingLattarDropOffResponse : Serializable {
    @b_2("data")
    var data: BookingLattarDropOffDataModel? = null

    @b_2("error")
    var error: List<ErrorToken>? = null

    @b_2("responseCode")
    var responseCode: Int = 0

    @b_2("responseMessage")
    var responseMessage: String = ""
}
