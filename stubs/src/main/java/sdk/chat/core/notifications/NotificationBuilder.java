// Stand-in for sdk.chat.core.notifications.NotificationBuilder (the chat SDK, not served here): the
// large icon of a chat notification.
package sdk.chat.core.notifications;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

import app.callback.IconUrl;

public class NotificationBuilder {
    public int largeIconSize = 128;

    public Bitmap scaleLargeIcon(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, largeIconSize, largeIconSize, true);
    }

    public Bitmap loadLargeIconFromURL(IconUrl url) throws java.io.IOException {
        try (InputStream in = new URL(url.url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
