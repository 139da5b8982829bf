// Stand-in for sdk.chat.core.types.FileUploadResult (the chat SDK, not served here): the result of
// a file upload, with the address it got.
package sdk.chat.core.types;

public class FileUploadResult {
    public String name;
    public String mimeType;
    public String url;
    public long progress;

    public boolean urlValid() {
        return url != null && !url.isEmpty();
    }
}
