/*
 * Gives Glide request options that crop a loaded image to a circle; the class has no instances.
 */
package imageoptions;

import com.bumptech.glide.request.RequestOptions;

/** Glide's circle-crop options under the name the ride details handler calls. */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions create() {
        return RequestOptions.circleCropTransform();
    }
}
