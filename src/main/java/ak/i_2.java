/*
 * Holds a coroutine launcher and a logger bound to a tag. l0 starts block in scope with no extra
 * context elements and the default start, so the block runs on the scope's own dispatcher, and l0
 * returns the Job for cancelling it. Each i_2 writes to Android's log under its tag, and N is the
 * shared instance that callers log through.
 */
package ak;

import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The compiled name of two helpers: l0 launches a coroutine in the scope (BuildersKt.launch with
 * the defaults), and N is the crash reporter's logger (I debug, Y0 warning) on Android's log.
 */
public final class i_2 {
    public static final i_2 N = new i_2("FirebaseCrashlytics");

    public final String tag;

    public i_2(String tag) {
        this.tag = tag;
    }

    public static Job l0(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public void I(String message) {
        // Log.isLoggable checks this tag's level, and by default only INFO and above pass, so
        // debug lines stay silent unless the tag's level is lowered.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void Y0(String message, Throwable error) {
        // WARN passes the default level, so warnings and their stack traces are normally written.
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, error);
        }
    }
}
