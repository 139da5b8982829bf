// Stand-in for sdk.chat.core.rigs.Uploadable (the chat SDK, not served here): a file to upload,
// with its name and type.
package sdk.chat.core.rigs;

import java.io.IOException;

public abstract class Uploadable {
    /** Shrinks an upload before it goes. */
    public interface Compressor {
        Uploadable compress(Uploadable uploadable) throws IOException;
    }

    public String name;
    public String mimeType;

    public Uploadable(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    public abstract byte[] getBytes();
}
