/*
 * Declares the booking-route storage calls that BookingRouteDaoImpl runs against the
 * currentBookingRoute table.
 */
package app.booking;

import java.util.ArrayList;

public interface BookingRouteDao {
   void insert(BookingRoute route);

   ArrayList<BookingRoute> getByBookingId(int bookingId);

   ArrayList<BookingRoute> getAll();

   int count();

   int countByBookingId(int bookingId);

   /** Deletes every stored route row. */
   void clear();
}
