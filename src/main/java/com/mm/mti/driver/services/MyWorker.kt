/*
 * WorkManager coroutine worker whose doWork only writes a debug log line and then reports success,
 * doing no other work.
 */
package com.mm.mti.driver.services

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {

        Log.d("MyWorker", "Performing long running task in scheduled job")
        return Result.success()
    }
}
