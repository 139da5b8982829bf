/*
 * Writes Size and SizeF values into a Bundle under a key; each helper passes straight to the
 * matching Bundle put method.
 */
package app.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleSizeKt {
    public static final void putSize(Bundle bundle, String str, Size size) {
        bundle.putSize(str, size);
    }

    public static final void putSizeF(Bundle bundle, String str, SizeF sizeF) {
        bundle.putSizeF(str, sizeF);
    }
}
