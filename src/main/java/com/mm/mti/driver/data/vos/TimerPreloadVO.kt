/*
 * Groups seven required Long intervals for booking, cost, cancellation, destination and
 * location-update timers.
 */
package com.mm.mti.driver.data.vos

data class TimerPreloadVO(
    val bookingNotiListTimer : Long ,
    val calculateTravelCostTimer : Long ,
    val checkCancelByPassengerTimer : Long ,
    val checkChangeDestinationTimer : Long ,
    val checkLattTarDestinationTimer : Long ,
    val updateLocationBackground : Long ,
    val updateLocationForeground : Long
)
