// Stand-in for DataTransport's Encoding (compiled name t4.b_2; not served here): a payload
// encoding's name.
package t4;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
