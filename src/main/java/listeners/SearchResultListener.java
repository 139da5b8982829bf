/*
 * Adapts a callback-style image load to a Single. Each subscription calls loadBitmap once, and the
 * callback's value becomes the Single's success.
 */
package listeners;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import imaging.ImageLoader;

/** RxJava's SingleOnSubscribe under a chat name: subscribe hands the emitter's success to loadBitmap. */
public interface SearchResultListener extends SingleOnSubscribe<Object> {
    void loadBitmap(ImageLoader.Callback callback) throws Exception;

    @Override
    default void subscribe(SingleEmitter<Object> emitter) throws Exception {
        loadBitmap(emitter::onSuccess);
    }
}
