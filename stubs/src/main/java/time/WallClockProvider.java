// Stand-in for DataTransport's wall clock factory (not served here).
package time;

public final class WallClockProvider implements inject.Provider<Clock> {
    public static final class Holder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }
}
