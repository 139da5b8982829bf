// Stand-in for DataTransport's uptime clock factory (not served here).
package time;

public final class MonotonicClockProvider implements inject.Provider<Clock> {
    public static final class Holder {
        public static final MonotonicClockProvider INSTANCE = new MonotonicClockProvider();
    }

    @Override
    public Clock get() {
        return android.os.SystemClock::elapsedRealtime;
    }
}
