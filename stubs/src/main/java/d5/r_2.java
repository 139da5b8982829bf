// Stand-in for DataTransport's SQLiteEventStore (compiled name d5.r_2; not served here): A is the
// default payload encoding; a_2 maps a cursor or database; b_2 is an event's metadata entry.
package d5;

public final class r_2 {
    public static final t4.b_2 A = new t4.b_2("proto");

    private r_2() {
    }

    /** Maps a cursor or a database to a result. */
    public interface a_2 {
        Object apply(Object value);
    }

    /** A metadata entry of an event. */
    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
