/*
 * Describes one route leg: distance and duration as google-maps model types, start and end
 * addresses and coordinates, steps, and traffic and waypoint lists.
 */
package com.mm.mti.driver.data.vos

import com.google.maps.model.Distance
import com.google.maps.model.Duration
import json.JsonKey

/**
 * endLocation, startLocation and steps have no default and must be supplied; every other property
 * defaults to null.
 */
class LegVO(
        @JsonKey("distance")
        var distance: Distance? = null,
        @JsonKey("duration")
        var duration: Duration? = null,
        @JsonKey("end_address")
        var endAddress: String? = null,
        @JsonKey("end_location")
        var endLocation: EndLocationVO,
        @JsonKey("start_address")
        var startAddress: String? = null,
        @JsonKey("start_location")
        var startLocation: StartLocationVO,
        @JsonKey("steps")
        var steps: List<StepVO>,
        @JsonKey("traffic_speed_entry")
        var trafficSpeedEntry: List<Any>? = null,
        @JsonKey("via_waypoint")
        var viaWaypoint: List<Any>? = null
)
