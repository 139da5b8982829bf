/*
 * Holds a passenger profile string sent with a finished job.
 */
package com.mm.mti.driver.model

import id.b_2
import java.io.Serializable

class EndJobModel : Serializable {

    @b_2("passengerProfile")
    var passengerProfile = ""

}
