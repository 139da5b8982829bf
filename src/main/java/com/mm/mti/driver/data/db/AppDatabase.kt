package com.mm.mti.driver.data.db

import app.booking.BookingRouteDao
import app.booking.DriverDao
import app.chat.support.x_2

abstract class AppDatabase : x_2() {
    abstract fun bookingDao(): BookingRouteDao
    abstract fun routeDao(): DriverDao

    companion object {
        /**
         * Starts null and any caller can reassign it, so readers must check for null.
         */
        var instance: AppDatabase? = null
    }
}
