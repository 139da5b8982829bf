/*
 * Singleton error callback that discards the throwable and logs a fixed "Failure" debug line under
 * the "THREAD_DELETE" tag.
 */
package com.mm.mti.driver.activity

import android.util.Log

object ThreadDeleteFailureLogger : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Log.d("THREAD_DELETE", "Failure");
    }
}
