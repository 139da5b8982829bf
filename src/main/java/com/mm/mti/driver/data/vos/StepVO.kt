/*
 * Holds one step of a route, reusing the Google Maps client's Distance and Duration models beside
 * the project's own location and polyline objects.
 */
package com.mm.mti.driver.data.vos

import com.google.maps.model.Distance
import com.google.maps.model.Duration

import id.b_2

/**
 * Start location, end location and polyline must be passed in; every other field defaults to null.
 */
class StepVO (
    @b_2("distance") var distance: Distance? = null,
    @b_2("duration") var duration: Duration? = null,
    @b_2("end_location") var endLocation: EndLocationVO,
    @b_2("html_instructions") var htmlInstructions: String? = null,
    @b_2("polyline") var polyline: OverviewPolyLineVO,
    @b_2("start_location") var startLocation: StartLocationVO,
    @b_2("travel_mode") var travelMode: String? = null,
    @b_2("maneuver") var maneuver: String? = null
)
