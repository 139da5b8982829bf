// Stand-in for the Chat SDK's media kinds (sdk.chat.ui.chat.options.MediaType, not served here):
// photo, video or both.
package sdk.chat.ui.chat.options;

public class MediaType {
    public static final MediaType Photo = new MediaType(1);
    public static final MediaType Video = new MediaType(2);
    public static final MediaType PhotoOrVideo = new MediaType(3);

    public final int value;

    public MediaType(int value) {
        this.value = value;
    }

    public boolean is(MediaType type) {
        return (value & type.value) != 0;
    }
}
