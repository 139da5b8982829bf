/*
 * Makes app.tasks.CrashLogger reachable under this package; the private constructor stops outside
 * code from creating one.
 */
package coroutines;

/** Kotlin's launch (kotlinx.coroutines.BuildersKt) under the name the click listeners call. */
public final class CrashLogger extends app.tasks.CrashLogger {
    private CrashLogger() {
    }
}
