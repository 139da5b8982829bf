// Stand-in for DataTransport's Clock (compiled name f5.a_2; not served here): a and now both read
// the time in milliseconds.
package f5;

public interface a_2 {
    long a();

    default long now() {
        return a();
    }
}
