/*
 * Holds a callback interface that receives a loaded Bitmap; the outer class only groups it.
 */
package imaging;

import android.graphics.Bitmap;

/** The chat image loader's bitmap callback: RxJava's SingleEmitter success under a chat name. */
public final class ImageLoader {
    public interface Callback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
