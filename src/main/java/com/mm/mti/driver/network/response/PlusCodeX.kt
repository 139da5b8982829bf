/*
 * Same fields as PlusCode, used inside each individual geocoding Result.
 */
package com.mm.mti.driver.network.response

data class PlusCodeX( val compound_code: String, val global_code: String )
