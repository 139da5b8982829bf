// Stand-in for sdk.chat.core.image.ImageUploadResult (the chat SDK, not served here): an uploaded
// image's address and its local file.
package sdk.chat.core.image;

public class ImageUploadResult {
    public final String url;
    public final String uri;

    public ImageUploadResult(String url, String uri) {
        this.url = url;
        this.uri = uri;
    }
}
