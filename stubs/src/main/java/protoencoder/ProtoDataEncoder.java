// Stand-in for firebase-encoders' proto encoder (not served here).
package protoencoder;

import java.io.IOException;
import java.io.OutputStream;

public interface ProtoDataEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
