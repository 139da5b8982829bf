/*
 * One emergency contact entry with an id, name and phone number, all strings.
 */
package com.mm.mti.driver.model

import id.b_2
import java.io.Serializable

class EmergencyContactListModel : Serializable {

  @b_2("emergencyId")
  var emergencyId = ""

  @b_2("name")
  var name = ""

  @b_2("phoneNo")
  var phoneNo = ""
}
