package com.mm.mti.driver.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.booking.BookingRouteDao
import app.booking.DriverDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun bookingDao(): BookingRouteDao
    abstract fun routeDao(): DriverDao

    /** The driver table's DAO under the name most callers use. */
    fun driverDao(): DriverDao = routeDao()

    companion object {
        /**
         * Starts null and any caller can reassign it, so readers must check for null.
         */
        @JvmField
        var instance: AppDatabase? = null

        /**
         * The one "driver-db" database, built on first use the way the other builders in the app
         * build it: destructive fallback, main-thread queries allowed.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            synchronized(AppDatabase::class.java) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "driver-db")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries().build()
                }
            }
            return instance!!
        }

        /** The same database, under the name the help-centre screen asks for. */
        @JvmStatic
        fun getDatabase(context: Context): AppDatabase = getInstance(context)

        /** The same database, under the name the side menu asks for it by. */
        @JvmStatic
        fun getInMemoryDatabase(context: Context): AppDatabase = getInstance(context)

        /** The same database, under the name the terms step asks for it by. */
        @JvmStatic
        fun getAppDatabase(context: Context): AppDatabase = getInstance(context)
    }
}
