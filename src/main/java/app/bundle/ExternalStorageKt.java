/*
 * Returns the external storage state of the volume that holds the given file, as Environment
 * reports it.
 */
package app.bundle;

import android.os.Environment;

import java.io.File;

public final class ExternalStorageKt {
    public static String getExternalStorageState(File file) {
        String externalStorageState = Environment.getExternalStorageState(file);
        return externalStorageState;
    }
}
