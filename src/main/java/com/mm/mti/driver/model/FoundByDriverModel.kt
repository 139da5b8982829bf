/*
 * Read-only lost-and-found record for a driver: the item owner's contact, a status code with its
 * display text and color, and three button flags.
 */
package com.mm.mti.driver.model

import id.b_2

/**
 * Each show flag is taken as given, and this class keeps no rule linking them to each other or to
 * the status code.
 */
class FoundByDriverModel(
      @b_2("lostAndFoundId") val lostAndFoundId: Long,
      @b_2("lostAndFoundStatus") val lostAndFoundStatus: Int,
      @b_2("itemOwnerName") val itemOwnerName: String,
      @b_2("itemOwnerPhoneNo") val itemOwnerPhoneNo: String,
      @b_2("lostAndFoundStatusText") val lostAndFoundStatusText: String,
      @b_2("lostAndFoundStatusColor") val lostAndFoundStatusColor: String,
      @b_2("showPassengerFoundButton") val showPassengerFoundButton: Boolean,
      @b_2("showDriverFoundButton") val showDriverFoundButton: Boolean,
      @b_2("showDriverReceivedButton") val showDriverReceivedButton: Boolean
)
