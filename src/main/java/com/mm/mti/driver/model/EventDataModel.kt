/*
 * Wraps a single replaceable BookingModel reference in a data class.
 */
package com.mm.mti.driver.model

data class EventDataModel(var bookingModel: BookingModel)
