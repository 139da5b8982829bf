package app.booking;

import app.chat.support.Database;
import app.chat.support.LazyDaoHolder;

public final class BookingRouteDeleteAllAdapter extends LazyDaoHolder {
   @Override
   public final String createQuery() {
      // No WHERE clause, so this removes the routes of every booking.
      return "DELETE from currentBookingRoute";
   }

   public BookingRouteDeleteAllAdapter(Database database) {
      super(database);
   }
}
