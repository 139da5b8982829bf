/*
 * On creation, this service builds the shared Room AppDatabase named "driver-db" if none exists
 * yet. It then stores the string form of xi.c_2.v.a() in StoredSettings.settingProperty. It cannot
 * be bound, since onBind returns null.
 */
package com.mm.mti.driver.utilities

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.room.Room
import com.mm.mti.driver.data.db.AppDatabase

class DataService : Service() {

    object StoredSettings : ve.a_2() {
        var settingProperty: String by we.c_2(String::class, object : ve.b_2<String>() {}.a)
    }

    override fun onCreate() {
        super.onCreate()
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class.java) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two databases.
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = Room
                        .databaseBuilder(
                            applicationContext,
                            AppDatabase::class.java,
                            "driver-db"
                        )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
            }
        }

        val app = StoredSettings;
        var uuid = xi.c_2.v.a().toString()
        app.settingProperty = uuid
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
