/*
 * Read-only booking tag record holding an id, name, numeric code and two time strings, and
 * Java-serializable.
 */
package com.mm.mti.driver.data.model.bookingTag

import id.b_2

import java.io.Serializable

class BookingTagModel(
    @b_2("bookingTagId")
    val bookingTagId: Int,
    @b_2("bookingTagName")
    val bookingTagName: String,
    @b_2("bookingTagCode")
    val bookingTagCode: Int,
    @b_2("createdTime")
    val createdTime: String,
    @b_2("updatedTime")
    val updatedTime: String
) : Serializable
