// Stand-in for sdk.chat.core.utils.GoogleUtils (the chat SDK, not served here): the static map
// image address for a location.
package sdk.chat.core.utils;

import android.location.Location;

import sdk.chat.core.session.ChatSDK;

public class GoogleUtils {
    public static String getMapImageURL(Location location, int width, int height) {
        return "https://maps.googleapis.com/maps/api/staticmap?center=" + location.getLatitude() + ","
                + location.getLongitude() + "&zoom=18&size=" + width + "x" + height + "&markers="
                + location.getLatitude() + "," + location.getLongitude() + "&key="
                + ChatSDK.config().googleMapsApiKey;
    }
}
