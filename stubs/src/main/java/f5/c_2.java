// Stand-in for DataTransport's uptime clock factory (compiled name f5.c_2; not served here): the
// time since boot. a_2.a is its instance.
package f5;

public final class c_2 implements gi.a_2<f5.a_2> {
    public static final class a_2 {
        public static final c_2 a = new c_2();
    }

    @Override
    public f5.a_2 get() {
        return android.os.SystemClock::elapsedRealtime;
    }
}
