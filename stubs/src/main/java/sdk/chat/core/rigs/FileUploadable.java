// Stand-in for sdk.chat.core.rigs.FileUploadable (the chat SDK, not served here): an upload from a
// file.
package sdk.chat.core.rigs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUploadable extends Uploadable {
    public File file;

    public FileUploadable(File file, String name, String mimeType) {
        super(name, mimeType);
        this.file = file;
    }

    @Override
    public byte[] getBytes() {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
