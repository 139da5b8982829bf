// Stand-in for Remote Config's FirebaseRemoteConfigFetchThrottledException (not served here).
package errors;

/**
 * Extends Exception here, unlike Remote Config, where it extends FirebaseRemoteConfigException.
 */
public class ThrottleException extends Exception {
    public final long throttleEndTimeMillis;

    public ThrottleException(long throttleEndTimeMillis) {
        super("Fetch was throttled.");
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
