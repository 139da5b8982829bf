/*
 * Stores and reads booking routes in a Room database, with each call running synchronously on the
 * caller's thread. insert hands a route to the insertion adapter inside a transaction. The two
 * reads fill a pooled query, walk the cursor and rebuild each row through the full BookingRoute
 * constructor. count and countByBookingId run cached DELETE statements in a transaction and return
 * how many rows were removed, and clear just calls count. The three adapters are built once in the
 * constructor, on the same database.
 */
package app.booking;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class BookingRouteDaoImpl implements BookingRouteDao {
   /**
    * Every query and transaction here runs on this database, and so do the adapters' statements,
    * which lets them join the transactions opened here.
    */
   public final RoomDatabase database;
   /**
    * Its bind order must match the column list in BookingRouteInsertAdapter.createQuery.
    */
   public final BookingRouteInsertAdapter insertAdapter;
   /**
    * Cached statement that deletes every row, run by count().
    */
   public final BookingRouteDeleteAllAdapter deleteAllAdapter;
   /**
    * Cached statement that deletes one booking's rows.
    */
   public final BookingRouteDeleteByIdAdapter deleteByBookingIdAdapter;

   /**
    * If the adapter throws, for example when INSERT OR ABORT hits a constraint,
    * setTransactionSuccessful is skipped. endTransaction then rolls back, and the exception
    * reaches the caller with nothing written.
    */
   @Override
   public final void insert(BookingRoute booking) {
      // Room throws here on the main thread unless the database allows main-thread queries.
      this.database.assertNotMainThread();
      // Every beginTransaction needs the matching endTransaction in finally, or the transaction
      // stays open on this thread.
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(booking);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Returns the newest route for a booking. The query sorts that booking's rows by routeid,
    * highest first, and LIMIT 1 keeps the first one. The list therefore holds one element, or none
    * when the booking has no rows. Example: routeids 3, 8 and 5 for booking 12 give a list holding
    * the routeid 8 row.
    */
   @Override
   public final ArrayList getByBookingId(int bookingId) {
      // The second argument is the number of ? placeholders. The query object comes from Room's
      // shared pool, which is why it is released in finally.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM currentBookingRoute WHERE bookingId = ? ORDER BY routeid DESC LIMIT 1  ", 1);
      _statement.bindLong(1, bookingId);
      this.database.assertNotMainThread();
      Cursor cursor = this.database.query(_statement);

      ArrayList result;
      try {
         // Columns are located by name once, before the loop, so the order of SELECT * columns
         // does not matter. A missing column throws, and finally still closes the cursor.
         int bookingIdx = CursorUtil.getColumnIndexOrThrow(cursor, "bookingId");
         int startLocationLatitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "startLocationLatitude");
         int startLocationLongitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "startLocationLongitude");
         int previousLatitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "previousLatitude");
         int previousLongitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "previousLongitude");
         int currentLatitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "currentLatitude");
         int currentLongitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "currentLongitude");
         int currentDistanceIdx = CursorUtil.getColumnIndexOrThrow(cursor, "currentDistance");
         int totalDistanceIdx = CursorUtil.getColumnIndexOrThrow(cursor, "totalDistance");
         int costDiffIdx = CursorUtil.getColumnIndexOrThrow(cursor, "costDiff");
         int totalCostIdx = CursorUtil.getColumnIndexOrThrow(cursor, "totalCost");
         int rateTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "rateType");
         // The column is spelled routeid in lower case and feeds the routeId field.
         int routeIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "routeid");
         result = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            int _tmpBookingId = cursor.getInt(bookingIdx);
            String _tmpStartLocationLatitude;
            // A NULL text column becomes a null field, which mirrors the bindNull the insert
            // adapter uses for null strings.
            if (cursor.isNull(startLocationLatitudeIdx)) {
               _tmpStartLocationLatitude = null;
            } else {
               _tmpStartLocationLatitude = cursor.getString(startLocationLatitudeIdx);
            }

            String _tmpStartLocationLongitude;
            if (cursor.isNull(startLocationLongitudeIdx)) {
               _tmpStartLocationLongitude = null;
            } else {
               _tmpStartLocationLongitude = cursor.getString(startLocationLongitudeIdx);
            }

            String _tmpPreviousLatitude;
            if (cursor.isNull(previousLatitudeIdx)) {
               _tmpPreviousLatitude = null;
            } else {
               _tmpPreviousLatitude = cursor.getString(previousLatitudeIdx);
            }

            String _tmpPreviousLongitude;
            if (cursor.isNull(previousLongitudeIdx)) {
               _tmpPreviousLongitude = null;
            } else {
               _tmpPreviousLongitude = cursor.getString(previousLongitudeIdx);
            }

            String _tmpCurrentLatitude;
            if (cursor.isNull(currentLatitudeIdx)) {
               _tmpCurrentLatitude = null;
            } else {
               _tmpCurrentLatitude = cursor.getString(currentLatitudeIdx);
            }

            String _tmpCurrentLongitude;
            if (cursor.isNull(currentLongitudeIdx)) {
               _tmpCurrentLongitude = null;
            } else {
               _tmpCurrentLongitude = cursor.getString(currentLongitudeIdx);
            }

            double _tmpCurrentDistance = cursor.getDouble(currentDistanceIdx);
            double _tmpTotalDistance = cursor.getDouble(totalDistanceIdx);
            double _tmpCostDiff = cursor.getDouble(costDiffIdx);
            double _tmpTotalCost = cursor.getDouble(totalCostIdx);
            int _tmpRateType = cursor.getInt(rateTypeIdx);
            int _tmpRouteId = cursor.getInt(routeIdIdx);
            // Arguments must follow the constructor's parameter order. Swapping two doubles or two
            // strings would still compile but misplace data.
            BookingRoute _item = new BookingRoute(_tmpBookingId, _tmpStartLocationLatitude, _tmpStartLocationLongitude, _tmpPreviousLatitude, _tmpPreviousLongitude, _tmpCurrentLatitude, _tmpCurrentLongitude, _tmpCurrentDistance, _tmpTotalDistance, _tmpCostDiff, _tmpTotalCost, _tmpRateType, _tmpRouteId);
            result.add(_item);
         }
      } finally {
         // The cursor is closed before the query is returned to the pool, even if reading a row
         // threw. After release the query object may be reused elsewhere.
         cursor.close();
         _statement.release();
      }

      return result;
   }

   /**
    * Returns the rows of every booking, or an empty list for an empty table. The SQL has no ORDER
    * BY, so callers must not rely on the order.
    */
   @Override
   public final ArrayList getAll() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM currentBookingRoute ", 0);
      this.database.assertNotMainThread();
      Cursor cursor = this.database.query(_statement);

      ArrayList result;
      try {
         int bookingIdx = CursorUtil.getColumnIndexOrThrow(cursor, "bookingId");
         int startLocationLatitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "startLocationLatitude");
         int startLocationLongitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "startLocationLongitude");
         int previousLatitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "previousLatitude");
         int previousLongitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "previousLongitude");
         int currentLatitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "currentLatitude");
         int currentLongitudeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "currentLongitude");
         int currentDistanceIdx = CursorUtil.getColumnIndexOrThrow(cursor, "currentDistance");
         int totalDistanceIdx = CursorUtil.getColumnIndexOrThrow(cursor, "totalDistance");
         int costDiffIdx = CursorUtil.getColumnIndexOrThrow(cursor, "costDiff");
         int totalCostIdx = CursorUtil.getColumnIndexOrThrow(cursor, "totalCost");
         int rateTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "rateType");
         int routeIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "routeid");
         result = new ArrayList(cursor.getCount());

         // Same row mapping as getByBookingId, so a column change must be made in both loops.
         while (cursor.moveToNext()) {
            int _tmpBookingId = cursor.getInt(bookingIdx);
            String _tmpStartLocationLatitude;
            if (cursor.isNull(startLocationLatitudeIdx)) {
               _tmpStartLocationLatitude = null;
            } else {
               _tmpStartLocationLatitude = cursor.getString(startLocationLatitudeIdx);
            }

            String _tmpStartLocationLongitude;
            if (cursor.isNull(startLocationLongitudeIdx)) {
               _tmpStartLocationLongitude = null;
            } else {
               _tmpStartLocationLongitude = cursor.getString(startLocationLongitudeIdx);
            }

            String _tmpPreviousLatitude;
            if (cursor.isNull(previousLatitudeIdx)) {
               _tmpPreviousLatitude = null;
            } else {
               _tmpPreviousLatitude = cursor.getString(previousLatitudeIdx);
            }

            String _tmpPreviousLongitude;
            if (cursor.isNull(previousLongitudeIdx)) {
               _tmpPreviousLongitude = null;
            } else {
               _tmpPreviousLongitude = cursor.getString(previousLongitudeIdx);
            }

            String _tmpCurrentLatitude;
            if (cursor.isNull(currentLatitudeIdx)) {
               _tmpCurrentLatitude = null;
            } else {
               _tmpCurrentLatitude = cursor.getString(currentLatitudeIdx);
            }

            String _tmpCurrentLongitude;
            if (cursor.isNull(currentLongitudeIdx)) {
               _tmpCurrentLongitude = null;
            } else {
               _tmpCurrentLongitude = cursor.getString(currentLongitudeIdx);
            }

            double _tmpCurrentDistance = cursor.getDouble(currentDistanceIdx);
            double _tmpTotalDistance = cursor.getDouble(totalDistanceIdx);
            double _tmpCostDiff = cursor.getDouble(costDiffIdx);
            double _tmpTotalCost = cursor.getDouble(totalCostIdx);
            int _tmpRateType = cursor.getInt(rateTypeIdx);
            int _tmpRouteId = cursor.getInt(routeIdIdx);
            BookingRoute _item = new BookingRoute(_tmpBookingId, _tmpStartLocationLatitude, _tmpStartLocationLongitude, _tmpPreviousLatitude, _tmpPreviousLongitude, _tmpCurrentLatitude, _tmpCurrentLongitude, _tmpCurrentDistance, _tmpTotalDistance, _tmpCostDiff, _tmpTotalCost, _tmpRateType, _tmpRouteId);
            result.add(_item);
         }
      } finally {
         cursor.close();
         _statement.release();
      }

      return result;
   }

   /**
    * Deletes every row and returns the count that executeUpdateDelete reports. Example: three
    * stored routes give 3 and leave the table empty; an empty table gives 0.
    */
   @Override
   public final int count() {
      this.database.assertNotMainThread();
      // The adapter's cached statement is released only after endTransaction, so the next caller
      // can reuse it.
      SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
      this.database.beginTransaction();
      int result;
      try {
         result = _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllAdapter.release(_stmt);
      }

      return result;
   }

   @Override
   public final void clear() {
      count();
   }

   /**
    * Deletes only the rows whose bookingId matches and returns how many were removed. Example: a
    * booking with four rows returns 4 and leaves other bookings' rows in place; an unknown id
    * returns 0.
    */
   @Override
   public final int countByBookingId(int bookingId) {
      this.database.assertNotMainThread();
      SupportSQLiteStatement _stmt = this.deleteByBookingIdAdapter.acquire();
      // The statement is shared, so its single placeholder must be bound again on every call.
      _stmt.bindLong(1, bookingId);
      this.database.beginTransaction();
      int result;
      try {
         result = _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByBookingIdAdapter.release(_stmt);
      }

      return result;
   }

   /**
    * The three adapters are created eagerly around the same database.
    */
   public BookingRouteDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new BookingRouteInsertAdapter(database);
      this.deleteAllAdapter = new BookingRouteDeleteAllAdapter(database);
      this.deleteByBookingIdAdapter = new BookingRouteDeleteByIdAdapter(database);
   }
}
