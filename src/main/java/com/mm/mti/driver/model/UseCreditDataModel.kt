/*
 * Immutable value with title, body and message text, plus a booking id and an integer type.
 */
package com.mm.mti.driver.model

data class UseCreditDataModel(
    val body: String,
    val bookingId: Int,
    val message: String,
    val notiType: Int,
    val title: String
)
