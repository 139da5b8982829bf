/*
 * Lost-and-found notice with a type code, title and body text.
 */
package com.mm.mti.driver.model

import id.b_2
import java.io.Serializable

class LostAndFoundDataModel : Serializable {

  @b_2("notiType")
  var notiType = 0

  @b_2("title")
  var title = ""

  @b_2("body")
  var body = ""

}
