/*
 * Turns one BookingRoute into an INSERT on currentBookingRoute. createQuery gives the SQL text,
 * and bind fills its thirteen placeholders by position, in the same order as the column list.
 * BookingRouteDaoImpl.insert calls the inherited insert, which binds and executes the statement
 * inside that method's transaction.
 */
package app.booking;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookingRouteInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // The unchecked cast throws ClassCastException for any other entity type.
      BookingRoute route = (BookingRoute) entity;
      statement.bindLong(1, route.bookingId);
      // A null string is bound as SQL NULL, and BookingRouteDaoImpl reads NULL back as null.
      if (route.startLocationLatitude == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, route.startLocationLatitude);
      }

      if (route.startLocationLongitude == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, route.startLocationLongitude);
      }

      if (route.previousLatitude == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, route.previousLatitude);
      }

      if (route.previousLongitude == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, route.previousLongitude);
      }

      if (route.currentLatitude == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, route.currentLatitude);
      }

      if (route.currentLongitude == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, route.currentLongitude);
      }

      statement.bindDouble(8, route.currentDistance);
      statement.bindDouble(9, route.totalDistance);
      statement.bindDouble(10, route.costDiff);
      statement.bindDouble(11, route.totalCost);
      statement.bindLong(12, route.rateType);
      // A routeId of 0 meets nullif in the SQL and is stored as NULL, which lets SQLite assign the
      // key when routeid is an integer primary key. Any other value, such as 7, is stored
      // unchanged.
      statement.bindLong(13, route.routeId);
   }

   @Override
   public final String createQuery() {
      // OR ABORT makes a constraint conflict abort this statement and throw, instead of replacing
      // the existing row.
      return "INSERT OR ABORT INTO `currentBookingRoute` (`bookingId`,`startLocationLatitude`,`startLocationLongitude`,`previousLatitude`,`previousLongitude`,`currentLatitude`,`currentLongitude`,`currentDistance`,`totalDistance`,`costDiff`,`totalCost`,`rateType`,`routeid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
   }

   public BookingRouteInsertAdapter(RoomDatabase database) {
      super(database);
   }
}
