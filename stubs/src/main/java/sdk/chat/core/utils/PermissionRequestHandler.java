// Stand-in for the Chat SDK's permission helper (sdk.chat.core.utils.PermissionRequestHandler, not
// served here): completes when the permission is held, else asks for it and fails.
package sdk.chat.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Completable;

public class PermissionRequestHandler {

    public static Completable requestWriteExternalStorage(Activity activity) {
        return Completable.fromAction(() -> {
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Fails right after asking, unlike the Chat SDK's helper, which waits for the
                // user's answer.
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
                throw new SecurityException("Permission not granted: " + permission);
            }
        });
    }
}
