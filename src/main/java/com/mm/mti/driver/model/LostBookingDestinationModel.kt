/*
 * Stop on a booking used for a lost item, with its id, an optional saved place, a label, a
 * sequence number and an integer status.
 */
package com.mm.mti.driver.model

import id.b_2

class LostBookingDestinationModel(
		@b_2("bookingDestinationId") val bookingDestinationId: Long,
		@b_2("savedPlaceDto") val savedPlaceDto: SavePlaceModel?,
		@b_2("location") val location: String,
		@b_2("sequenceNo") val sequenceNo: Int,
		@b_2("status") val status: Int
)
