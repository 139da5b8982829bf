/*
 * Pairs a trip type code with its description text, both required.
 */
package com.mm.mti.driver.data.model.booking

data class TripTypeVO(
    val code: String,
    val desc: String
)
