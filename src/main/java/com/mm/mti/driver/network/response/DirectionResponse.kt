/*
 * Directions reply, mapped by Gson from its keys: waypoints typed by the Google Maps client
 * library, route values and a status string.
 */
package com.mm.mti.driver.network.response

import com.google.maps.model.GeocodedWaypoint
import com.mm.mti.driver.data.vos.RouteVO
import com.google.gson.annotations.SerializedName

class DirectionResponse(
    @SerializedName("geocoded_waypoints")
    val gecodedWaypoints: ArrayList<GeocodedWaypoint>,
    @SerializedName("routes")
    val routes: ArrayList<RouteVO>,
    @SerializedName("status")
    val status: String
)
