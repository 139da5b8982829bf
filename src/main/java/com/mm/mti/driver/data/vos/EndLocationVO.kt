/*
 * Holds an end point as mutable latitude and longitude values.
 */
package com.mm.mti.driver.data.vos

import json.JsonKey

class EndLocationVO(
        @JsonKey("lat")
        var lat: Double,
        @JsonKey("lng")
        var lng: Double
)
