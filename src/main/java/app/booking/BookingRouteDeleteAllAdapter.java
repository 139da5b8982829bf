/*
 * Supplies the reusable Room statement that deletes every currentBookingRoute row;
 * BookingRouteDaoImpl.count acquires, executes and releases it.
 */
package app.booking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BookingRouteDeleteAllAdapter extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "DELETE from currentBookingRoute";
   }

   public BookingRouteDeleteAllAdapter(RoomDatabase database) {
      super(database);
   }
}
