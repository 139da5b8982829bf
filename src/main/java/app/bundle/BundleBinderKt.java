/*
 * Stores a binder in a Bundle under the given key by passing it straight to Bundle.putBinder.
 */
package app.bundle;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleBinderKt {
    public static final void putBinder(Bundle bundle, String str, IBinder iBinder) {
        bundle.putBinder(str, iBinder);
    }
}
