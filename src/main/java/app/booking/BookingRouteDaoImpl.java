package app.booking;

import android.database.Cursor;

import app.chat.support.Database;
import app.chat.support.QueryStatement;
import app.sqlite.SqlStatement;
import app.sqlite.util.CursorColumns;

import java.util.ArrayList;

/**
 * Reads and writes currentBookingRoute. Every method refuses the main thread, and each write runs
 * in its own transaction.
 */
public final class BookingRouteDaoImpl implements BookingRouteDao {
   public final Database database;
   public final BookingRouteInsertAdapter insertAdapter;
   public final BookingRouteDeleteAllAdapter deleteAllAdapter;
   public final BookingRouteDeleteByIdAdapter deleteByBookingIdAdapter;

   @Override
   public final void insert(BookingRoute booking) {
      this.database.assertNotMainThread();
      // If the insert throws, for example when OR ABORT hits a constraint conflict,
      // setTransactionSuccessful is skipped and endTransaction rolls the row back.
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(booking);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public final ArrayList getByBookingId(int bookingId) {
      // ORDER BY routeid DESC LIMIT 1 means the list holds at most the newest route of this
      // booking. It is empty when the booking has none.
      QueryStatement _statement = QueryStatement.acquire(1, "SELECT * FROM currentBookingRoute WHERE bookingId = ? ORDER BY routeid DESC LIMIT 1  ");
      _statement.bindLong(1, bookingId);
      this.database.assertNotMainThread();
      Cursor cursor = this.database.query(_statement);

      ArrayList result;
      try {
         // Columns are looked up by name, because SELECT * fixes no positions the code can rely
         // on.
         int bookingIdx = CursorColumns.columnIndex(cursor, "bookingId");
         int startLocationLatitudeIdx = CursorColumns.columnIndex(cursor, "startLocationLatitude");
         int startLocationLongitudeIdx = CursorColumns.columnIndex(cursor, "startLocationLongitude");
         int previousLatitudeIdx = CursorColumns.columnIndex(cursor, "previousLatitude");
         int previousLongitudeIdx = CursorColumns.columnIndex(cursor, "previousLongitude");
         int currentLatitudeIdx = CursorColumns.columnIndex(cursor, "currentLatitude");
         int currentLongitudeIdx = CursorColumns.columnIndex(cursor, "currentLongitude");
         int currentDistanceIdx = CursorColumns.columnIndex(cursor, "currentDistance");
         int totalDistanceIdx = CursorColumns.columnIndex(cursor, "totalDistance");
         int costDiffIdx = CursorColumns.columnIndex(cursor, "costDiff");
         int totalCostIdx = CursorColumns.columnIndex(cursor, "totalCost");
         int rateTypeIdx = CursorColumns.columnIndex(cursor, "rateType");
         int routeIdIdx = CursorColumns.columnIndex(cursor, "routeid");
         // getCount only sizes the list. For this query it is 0 or 1.
         result = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            int _tmpBookingId = cursor.getInt(bookingIdx);
            String _tmpStartLocationLatitude;
            // A NULL coordinate stays null in the entity. It is not turned into an empty string.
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
         // Runs on success and on failure, so the cursor is closed and the statement released once
         // per call.
         cursor.close();
         _statement.release();
      }

      return result;
   }

   @Override
   public final ArrayList getAll() {
      // There is no ORDER BY, so callers must not rely on the order of the rows.
      QueryStatement _statement = QueryStatement.acquire(0, "SELECT * FROM currentBookingRoute ");
      this.database.assertNotMainThread();
      Cursor cursor = this.database.query(_statement);

      ArrayList result;
      try {
         int bookingIdx = CursorColumns.columnIndex(cursor, "bookingId");
         int startLocationLatitudeIdx = CursorColumns.columnIndex(cursor, "startLocationLatitude");
         int startLocationLongitudeIdx = CursorColumns.columnIndex(cursor, "startLocationLongitude");
         int previousLatitudeIdx = CursorColumns.columnIndex(cursor, "previousLatitude");
         int previousLongitudeIdx = CursorColumns.columnIndex(cursor, "previousLongitude");
         int currentLatitudeIdx = CursorColumns.columnIndex(cursor, "currentLatitude");
         int currentLongitudeIdx = CursorColumns.columnIndex(cursor, "currentLongitude");
         int currentDistanceIdx = CursorColumns.columnIndex(cursor, "currentDistance");
         int totalDistanceIdx = CursorColumns.columnIndex(cursor, "totalDistance");
         int costDiffIdx = CursorColumns.columnIndex(cursor, "costDiff");
         int totalCostIdx = CursorColumns.columnIndex(cursor, "totalCost");
         int rateTypeIdx = CursorColumns.columnIndex(cursor, "rateType");
         int routeIdIdx = CursorColumns.columnIndex(cursor, "routeid");
         result = new ArrayList(cursor.getCount());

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

   @Override
   public final int count() {
      // Deletes every row of currentBookingRoute and returns how many were removed. The result is
      // 0 for an empty table.
      this.database.assertNotMainThread();
      SqlStatement _stmt = this.deleteAllAdapter.getDao();
      this.database.beginTransaction();
      int result;
      try {
         result = _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         // The statement is handed back only after the transaction has ended, on both paths.
         this.database.endTransaction();
         this.deleteAllAdapter.releaseDao(_stmt);
      }

      return result;
   }

   @Override
   public final int countByBookingId(int bookingId) {
      // Deletes only the rows of this booking and returns how many went. Other bookings are
      // untouched, and the result is 0 when none match.
      this.database.assertNotMainThread();
      SqlStatement _stmt = this.deleteByBookingIdAdapter.getDao();
      // The delete-by-booking query has a single placeholder, index 1.
      _stmt.bindLong(1, bookingId);
      this.database.beginTransaction();
      int result;
      try {
         result = _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByBookingIdAdapter.releaseDao(_stmt);
      }

      return result;
   }

   /**
    * All three adapters share this database. Their statements come from the adapters.
    */
   public BookingRouteDaoImpl(Database database) {
      this.database = database;
      this.insertAdapter = new BookingRouteInsertAdapter(database);
      this.deleteAllAdapter = new BookingRouteDeleteAllAdapter(database);
      this.deleteByBookingIdAdapter = new BookingRouteDeleteByIdAdapter(database);
   }
}
