/*
 * Builds notifications on the given channel; as with NotificationCompat.Builder, the channel id
 * takes effect on API 26 and up and is ignored below that.
 */
package app.callback;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** NotificationCompat.Builder under the name the chat's notification code uses. */
public class IconBuilder extends NotificationCompat.Builder {
    public IconBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
