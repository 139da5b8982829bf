// Stand-in for FirebaseUI's GoogleApiUtils (not served here).
package authutil;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import credentials.CredentialsClientHolder;

public final class GoogleApiHelper {
    private GoogleApiHelper() {
    }

    public static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static CredentialsClientHolder getCredentialsClient(Context context) {
        // The context is ignored here; FirebaseUI builds its credentials client from it.
        return new CredentialsClientHolder();
    }
}
