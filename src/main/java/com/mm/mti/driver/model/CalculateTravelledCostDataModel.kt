/*
 * Holds one travelled cost value, kept as a string.
 */
package com.mm.mti.driver.model

import id.b_2

class CalculateTravelledCostDataModel {

    @b_2("travelledCost")
    var travelledCost: String = ""
}
