// Stand-in for DataTransport's EncodedPayload: payload bytes with their encoding.
package transport;

import encoding.Encoding;

public class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
