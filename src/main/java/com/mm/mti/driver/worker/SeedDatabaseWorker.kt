/*
 * Runs as a coroutine-based WorkManager job whose doWork returns Result.success() from a try block
 * with no other step; any Exception caught there is logged under logTag and reported as
 * Result.failure().
 */
package com.mm.mti.driver.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class SeedDatabaseWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    private val logTag by lazy(LazyThreadSafetyMode.NONE) { "SeedDatabaseWorker" }

    override suspend fun doWork(): Result {

        return try {

            Result.success()
        } catch (ex: Exception) {
            Log.e(logTag, "Error seeding database", ex)
            Result.failure()
        }
    }

}
