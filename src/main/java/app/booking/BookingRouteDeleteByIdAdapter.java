package app.booking;

import app.chat.support.Database;
import app.chat.support.LazyDaoHolder;

public final class BookingRouteDeleteByIdAdapter extends LazyDaoHolder {
   @Override
   public final String createQuery() {
      // Placeholder 1 takes the booking id, which countByBookingId binds.
      return "DELETE from currentBookingRoute WHERE bookingId = ?";
   }

   public BookingRouteDeleteByIdAdapter(Database database) {
      super(database);
   }
}
