// Stand-in for DataTransport's Encoding (the served class has no public constructor): a payload
// encoding by name.
package encoding;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }

    public com.google.android.datatransport.Encoding toEncoding() {
        return com.google.android.datatransport.Encoding.of(name);
    }
}
