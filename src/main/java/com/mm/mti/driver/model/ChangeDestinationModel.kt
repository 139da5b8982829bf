/*
 * Holds a change-destination notice for a booking: its ids and notice type, cost, tip and estimate
 * strings, start and end labels, an optional tag and an optional list of stops.
 */
package com.mm.mti.driver.model

import com.mm.mti.driver.data.model.bookingTag.BookingTagModel
import id.b_2
import java.io.Serializable

class ChangeDestinationModel : Serializable {

  @b_2("bookingId")
  var bookingId = 0

  @b_2("notiType")
  var notiType = 0

  /**
   * Money and distance values are kept as strings and start empty rather than as numbers.
   */
  @b_2("totalCost")
  var totalCost = ""

  @b_2("tips")
  var tips = ""

  @b_2("start_location")
  var start_location = ""

  @b_2("end_location")
  var end_location = ""

  @b_2("estimateDistance")
  var estimateDistance = ""

  @b_2("estimateAmount")
  var estimateAmount = ""

  @b_2("bookingTag")
  var bookingTagModel: BookingTagModel? = null

  @b_2("chatUserId")
  var chatUserId = ""

  @b_2("destinations")
  var destinations: List<DestinationModel>? = null
}
