/*
 * Runs SeedDatabaseWorker under the app's WorkManager and starts DataService twice, checking the
 * shared AppDatabase.instance and the settingProperty preference the service writes.
 * AppDatabase.instance is a static that outlives a test, so closeDatabase closes it and nulls it
 * after each test, and the next test builds its own.
 */
package com.mm.mti.driver.worker

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.reflect.PrefsHolder
import com.mm.mti.driver.data.db.AppDatabase
import com.mm.mti.driver.utilities.DataService
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun seedWorkerRunsToSuccessUnderWorkManager() {
        val request = OneTimeWorkRequest.Builder(SeedDatabaseWorker::class.java).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)

        val deadline = System.currentTimeMillis() + 5000
        var state = workManager.getWorkInfoById(request.id).get().state
        // Polls for up to five seconds, idling the main looper and sleeping 20 ms between reads. A
        // timeout leaves an unfinished state, which fails the assertion.
        while (!state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            state = workManager.getWorkInfoById(request.id).get().state
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }

    @Test
    fun dataServiceBuildsTheDatabaseAndStoresANewIdEachStart() {
        Robolectric.buildService(DataService::class.java).create()
        assertNotNull(AppDatabase.instance)
        // The id is read from PrefsHolder.prefs under settingProperty; !! fails the test if the
        // service wrote none.
        val first = PrefsHolder.prefs.getString("settingProperty", null)!!
        Robolectric.buildService(DataService::class.java).create()
        val second = PrefsHolder.prefs.getString("settingProperty", null)!!

        // Stored as JSON text: a quoted random id, new on each start.
        UUID.fromString(first.trim('"'))
        assertNotEquals(first, second)
    }
}
