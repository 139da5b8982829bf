/*
 * Holds one BookingModel in a mutable, module-internal field, with no other members.
 */
package com.mm.mti.driver.data.eventbusevents

import com.mm.mti.driver.model.BookingModel

class RemoveBookingEvent(internal var bookingModel: BookingModel) {
}
