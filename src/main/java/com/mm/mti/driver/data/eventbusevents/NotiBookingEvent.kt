/*
 * Holds one BookingModel in a mutable field visible only inside this module.
 */
package com.mm.mti.driver.data.eventbusevents

import com.mm.mti.driver.model.BookingModel

class NotiBookingEvent (internal var bookingModel: BookingModel)
