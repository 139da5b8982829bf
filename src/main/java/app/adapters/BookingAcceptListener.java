/*
 * Declares one callback that receives a booking model together with an int notification type.
 */
package app.adapters;

import com.mm.mti.driver.model.BookingModel;

public interface BookingAcceptListener {
    public void acceptBooking(BookingModel bookingModel, int defaultNotiType);
}
