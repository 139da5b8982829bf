/*
 * Supplies the reusable DELETE for one bookingId's currentBookingRoute rows; countByBookingId
 * binds that id to placeholder 1 before executing it.
 */
package app.booking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BookingRouteDeleteByIdAdapter extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "DELETE from currentBookingRoute WHERE bookingId = ?";
   }

   public BookingRouteDeleteByIdAdapter(RoomDatabase database) {
      super(database);
   }
}
