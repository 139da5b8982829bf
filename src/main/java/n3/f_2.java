/*
 * Gives a blocking future for a Glide load with both dimensions left at the resource's full size.
 */
package n3;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

/** Glide's RequestFutureTarget under its compiled name, at the image's own size. */
public class f_2<R> extends RequestFutureTarget<R> {
    public f_2() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
