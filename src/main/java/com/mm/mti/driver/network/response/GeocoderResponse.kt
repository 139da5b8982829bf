/*
 * Top-level geocoding reply: a plus code, matched results and a status string.
 */
package com.mm.mti.driver.network.response

data class GeocoderResponse( val plus_code: PlusCode, val results: List<Result>, val status: String )
