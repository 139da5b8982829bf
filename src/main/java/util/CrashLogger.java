/*
 * Exposes app.tasks.CrashLogger's static members here; no instances are made.
 */
package util;

/** Kotlin's launch (kotlinx.coroutines.BuildersKt) under the name the view models call. */
public final class CrashLogger extends app.tasks.CrashLogger {
    private CrashLogger() {
    }
}
