// Stand-in for ExoPlayer's Util.SDK_INT (not served here).
package util;

public final class DeviceInfo {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
