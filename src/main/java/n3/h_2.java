/*
 * Static entry point returning Glide's circle-crop request options, for giving loaded images a
 * round clip.
 */
package n3;

import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions.circleCropTransform(), under the compiled name the screens call. */
public final class h_2 {
    private h_2() {
    }

    public static RequestOptions z() {
        return RequestOptions.circleCropTransform();
    }
}
