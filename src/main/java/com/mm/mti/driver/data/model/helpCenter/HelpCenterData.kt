/*
 * Holds the help page address; it starts as an empty string, not null.
 */
package com.mm.mti.driver.data.model.helpCenter

import id.SerializedName

/**
 * value is the address of the help page that the web view loads.
 */
class HelpCenterData {
    @SerializedName("value")
    var value: String = ""
}
