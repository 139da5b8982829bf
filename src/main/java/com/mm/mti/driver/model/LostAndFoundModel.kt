/*
 * Full lost-and-found report: item name and description, report and found times, a status code
 * with display text and color, three button flags, and contacts of the owner and the finder.
 */
package com.mm.mti.driver.model

import id.b_2

/**
 * Owner name and phone, finder phone and found time are var and can change after construction,
 * while the finder's name and every other field stay fixed.
 */
class LostAndFoundModel(
      @b_2("lostAndFoundId") val lostAndFoundId: Long,
      @b_2("reportedTime") val reportedTime: String,
      @b_2("itemName") val itemName: String,
      @b_2("itemDescription") val itemDescription: String,
      @b_2("lostAndFoundStatus") val lostAndFoundStatus: Int,
      @b_2("lostAndFoundStatusText") val lostAndFoundStatusText: String,
      @b_2("lostAndFoundStatusColor") val lostAndFoundStatusColor: String,
      @b_2("showPassengerFoundButton") val showPassengerFoundButton: Boolean,
      @b_2("showDriverFoundButton") val showDriverFoundButton: Boolean,
      @b_2("showDriverReceivedButton") val showDriverReceivedButton: Boolean,
      @b_2("itemOwnerName") var itemOwnerName: String,
      @b_2("itemOwnerPhoneNo") var itemOwnerPhoneNo: String,
      @b_2("foundPersonName") val foundPersonName: String,
      @b_2("foundPersonPhone") var foundPersonPhone: String,
      @b_2("foundTime") var foundTime: String
)
