// Stand-in for DataTransport's event clock factory (compiled name f5.b_2; not served here): the
// wall clock. a_2.a is its instance.
package f5;

public final class b_2 implements gi.a_2<f5.a_2> {
    public static final class a_2 {
        public static final b_2 a = new b_2();
    }

    @Override
    public f5.a_2 get() {
        return System::currentTimeMillis;
    }
}
