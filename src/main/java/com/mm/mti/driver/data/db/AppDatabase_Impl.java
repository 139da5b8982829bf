/*
 * Room database implementation with two tables, driver and currentBookingRoute, that hands out one
 * lazily built DAO object for each. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops, validates and opens the schema at version 6. It then passes the resulting
 * configuration to the configured SQLite open helper factory. The invalidation tracker watches the
 * same two table names, and clearAllTables deletes their rows inside one transaction. No
 * migrations, auto-migration specs or type converters are declared.
 */
package com.mm.mti.driver.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.booking.BookingRouteDao;
import app.booking.BookingRouteDaoImpl;
import app.booking.DriverDao;
import app.booking.DriverDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Both DAO fields are volatile, so the unlocked null check in the getters sees a fully built
     * instance once one has been published under the lock.
     */
    public volatile BookingRouteDaoImpl _currentBookingRouteDao;
    public volatile DriverDaoImpl _driverDao;

    /**
     * Double-checked lazy creation. The fast path returns the cached DAO without locking.
     * Otherwise the check is repeated inside synchronized(this), so two threads racing here still
     * create only one BookingRouteDaoImpl and both get the same object.
     */
    @Override // com.mm.mti.driver.data.db.AppDatabase
    public final BookingRouteDao bookingDao() {
        BookingRouteDao bookingRouteDao;
        if (this._currentBookingRouteDao != null) {
            return this._currentBookingRouteDao;
        }
        synchronized (this) {
            if (this._currentBookingRouteDao == null) {
                this._currentBookingRouteDao = new BookingRouteDaoImpl(this);
            }
            bookingRouteDao = this._currentBookingRouteDao;
        }
        return bookingRouteDao;
    }

    /**
     * Uses the same double-checked pattern as bookingDao, guarding _driverDao with the same lock
     * on this database object, and builds a DriverDaoImpl.
     */
    @Override // com.mm.mti.driver.data.db.AppDatabase
    public final DriverDao routeDao() {
        DriverDao driverDao;
        if (this._driverDao != null) {
            return this._driverDao;
        }
        synchronized (this) {
            if (this._driverDao == null) {
                this._driverDao = new DriverDaoImpl(this);
            }
            driverDao = this._driverDao;
        }
        return driverDao;
    }

    /**
     * Empties both tables in one transaction, as clearAllTables promises.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread, so callers must run this on a background thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If either throws, setTransactionSuccessful is
            // skipped, and endTransaction in the finally block rolls both back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `driver`");
            db.execSQL("DELETE FROM `currentBookingRoute`");
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeed, so the transaction is never left open.
            super.endTransaction();
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked, so only the driver
        // and currentBookingRoute tables are watched.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "driver", "currentBookingRoute");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // The delegate's argument of 6 is the schema version Room compares with the database on
        // disk. The two hash strings after the delegate are the identity hash and the legacy hash
        // that RoomOpenHelper checks an existing database against.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(databaseConfig, new RoomOpenHelper.Delegate(6) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every driver column is NOT NULL with no default, and id is the AUTOINCREMENT
                // primary key, so each insert must give values for the other 29 columns.
                // Coordinates, rating and credit are stored as TEXT.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `driver` (`isFinishLogin` INTEGER NOT NULL, `name` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `Email` TEXT NOT NULL, `nrc` TEXT NOT NULL, `address` TEXT NOT NULL, `driverid` TEXT NOT NULL, `profilePhoto` TEXT NOT NULL, `currentLongitude` TEXT NOT NULL, `currentLatitude` TEXT NOT NULL, `averageRating` TEXT NOT NULL, `remainingCredit` TEXT NOT NULL, `income` INTEGER NOT NULL, `createdTime` TEXT NOT NULL, `updatedTime` TEXT NOT NULL, `sessionid` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `ownerType` INTEGER NOT NULL, `ownerTypeDesc` TEXT NOT NULL, `shiftType` INTEGER NOT NULL, `shiftTypeDesc` TEXT NOT NULL, `approveStatus` INTEGER NOT NULL, `approveStatusDesc` TEXT NOT NULL, `activateStatus` INTEGER NOT NULL, `offlineStatus` INTEGER NOT NULL, `activateStatusDesc` TEXT NOT NULL, `registrationStep` INTEGER NOT NULL, `driverQRImage` TEXT NOT NULL, `isAutoAcceptBooking` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Route coordinates are TEXT, while distances and costs are REAL. routeid is the
                // AUTOINCREMENT primary key and bookingId is an ordinary NOT NULL column, so
                // several rows may share one bookingId.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `currentBookingRoute` (`bookingId` INTEGER NOT NULL, `startLocationLatitude` TEXT NOT NULL, `startLocationLongitude` TEXT NOT NULL, `previousLatitude` TEXT NOT NULL, `previousLongitude` TEXT NOT NULL, `currentLatitude` TEXT NOT NULL, `currentLongitude` TEXT NOT NULL, `currentDistance` REAL NOT NULL, `totalDistance` REAL NOT NULL, `costDiff` REAL NOT NULL, `totalCost` REAL NOT NULL, `rateType` INTEGER NOT NULL, `routeid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The identity hash written into room_master_table is the same string passed to
                // RoomOpenHelper below. If the two differ, opening an existing database fails
                // Room's identity check.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '267c6c643ca449abaf7884acff8c1cf7')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops only the two entity tables and leaves room_master_table in place.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `driver`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `currentBookingRoute`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set and the invalidation tracker is initialised before any
                // registered callback's onOpen runs, so callbacks get a database whose change
                // tracking is already set up.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any full-text-search sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Builds the expected shape of each table and compares it with what TableInfo.read
            // finds in the database. The first mismatch returns a failed result whose message
            // prints both forms, so currentBookingRoute is checked only once driver matches.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(30);
                // The Column arguments used here are name, SQL type, not-null flag, primary-key
                // position (0 when the column is not in the key) and default value (null for every
                // column). Only id has position 1.
                hashMap.put("isFinishLogin", new TableInfo.Column("isFinishLogin", "INTEGER", true, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", true, 0, null, 1));
                hashMap.put("Email", new TableInfo.Column("Email", "TEXT", true, 0, null, 1));
                hashMap.put("nrc", new TableInfo.Column("nrc", "TEXT", true, 0, null, 1));
                hashMap.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                hashMap.put("driverid", new TableInfo.Column("driverid", "TEXT", true, 0, null, 1));
                hashMap.put("profilePhoto", new TableInfo.Column("profilePhoto", "TEXT", true, 0, null, 1));
                hashMap.put("currentLongitude", new TableInfo.Column("currentLongitude", "TEXT", true, 0, null, 1));
                hashMap.put("currentLatitude", new TableInfo.Column("currentLatitude", "TEXT", true, 0, null, 1));
                hashMap.put("averageRating", new TableInfo.Column("averageRating", "TEXT", true, 0, null, 1));
                hashMap.put("remainingCredit", new TableInfo.Column("remainingCredit", "TEXT", true, 0, null, 1));
                hashMap.put("income", new TableInfo.Column("income", "INTEGER", true, 0, null, 1));
                hashMap.put("createdTime", new TableInfo.Column("createdTime", "TEXT", true, 0, null, 1));
                hashMap.put("updatedTime", new TableInfo.Column("updatedTime", "TEXT", true, 0, null, 1));
                hashMap.put("sessionid", new TableInfo.Column("sessionid", "TEXT", true, 0, null, 1));
                hashMap.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", true, 0, null, 1));
                hashMap.put("ownerType", new TableInfo.Column("ownerType", "INTEGER", true, 0, null, 1));
                hashMap.put("ownerTypeDesc", new TableInfo.Column("ownerTypeDesc", "TEXT", true, 0, null, 1));
                hashMap.put("shiftType", new TableInfo.Column("shiftType", "INTEGER", true, 0, null, 1));
                hashMap.put("shiftTypeDesc", new TableInfo.Column("shiftTypeDesc", "TEXT", true, 0, null, 1));
                hashMap.put("approveStatus", new TableInfo.Column("approveStatus", "INTEGER", true, 0, null, 1));
                hashMap.put("approveStatusDesc", new TableInfo.Column("approveStatusDesc", "TEXT", true, 0, null, 1));
                hashMap.put("activateStatus", new TableInfo.Column("activateStatus", "INTEGER", true, 0, null, 1));
                hashMap.put("offlineStatus", new TableInfo.Column("offlineStatus", "INTEGER", true, 0, null, 1));
                hashMap.put("activateStatusDesc", new TableInfo.Column("activateStatusDesc", "TEXT", true, 0, null, 1));
                hashMap.put("registrationStep", new TableInfo.Column("registrationStep", "INTEGER", true, 0, null, 1));
                hashMap.put("driverQRImage", new TableInfo.Column("driverQRImage", "TEXT", true, 0, null, 1));
                hashMap.put("isAutoAcceptBooking", new TableInfo.Column("isAutoAcceptBooking", "INTEGER", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected on driver.
                TableInfo tableInfo = new TableInfo("driver", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "driver");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "driver(com.mm.mti.driver.data.db.driver).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(13);
                hashMap2.put("bookingId", new TableInfo.Column("bookingId", "INTEGER", true, 0, null, 1));
                hashMap2.put("startLocationLatitude", new TableInfo.Column("startLocationLatitude", "TEXT", true, 0, null, 1));
                hashMap2.put("startLocationLongitude", new TableInfo.Column("startLocationLongitude", "TEXT", true, 0, null, 1));
                hashMap2.put("previousLatitude", new TableInfo.Column("previousLatitude", "TEXT", true, 0, null, 1));
                hashMap2.put("previousLongitude", new TableInfo.Column("previousLongitude", "TEXT", true, 0, null, 1));
                hashMap2.put("currentLatitude", new TableInfo.Column("currentLatitude", "TEXT", true, 0, null, 1));
                hashMap2.put("currentLongitude", new TableInfo.Column("currentLongitude", "TEXT", true, 0, null, 1));
                hashMap2.put("currentDistance", new TableInfo.Column("currentDistance", "REAL", true, 0, null, 1));
                hashMap2.put("totalDistance", new TableInfo.Column("totalDistance", "REAL", true, 0, null, 1));
                hashMap2.put("costDiff", new TableInfo.Column("costDiff", "REAL", true, 0, null, 1));
                hashMap2.put("totalCost", new TableInfo.Column("totalCost", "REAL", true, 0, null, 1));
                hashMap2.put("rateType", new TableInfo.Column("rateType", "INTEGER", true, 0, null, 1));
                // routeid is the only primary-key column, matching the AUTOINCREMENT key created
                // for this table.
                hashMap2.put("routeid", new TableInfo.Column("routeid", "INTEGER", true, 1, null, 1));
                TableInfo tableInfo2 = new TableInfo("currentBookingRoute", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "currentBookingRoute");
                // Success is reported only when both tables match.
                if (tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "currentBookingRoute(com.mm.mti.driver.data.db.CurrentBookingRoute).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
            }
        }, "267c6c643ca449abaf7884acff8c1cf7", "7202ce79f3feb71aff474167cd6979bb");
        Context context = databaseConfig.context;
        String name = databaseConfig.name;
        // This check runs before the factory is called, so a null context fails here without
        // creating an open helper.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The database file name comes from the configuration. The RoomOpenHelper is installed as
        // the callback, so creation, opening and validation all go through the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelperCallback).build();
        return databaseConfig.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list, because no auto-migrations are defined for this schema.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set, so no auto-migration spec classes have to be provided when the
        // database is built.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, which tells Room that neither DAO needs a type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(DriverDao.class, Collections.emptyList());
        hashMap.put(BookingRouteDao.class, Collections.emptyList());
        return hashMap;
    }
}
