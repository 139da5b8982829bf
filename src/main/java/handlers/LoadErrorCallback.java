/*
 * Handles an RxJava error by showing its localized message as a short toast on the given activity,
 * then running the completion callback if there is one.
 */
package handlers;

import android.app.Activity;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

/** The chat image popup's load error: the message as a toast, then the caller's completion. */
public final class LoadErrorCallback implements Consumer<Throwable> {
    public final Activity activity;
    public final Runnable onComplete;

    public LoadErrorCallback(Activity activity, Runnable onComplete) {
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public void accept(Throwable error) {
        Toast.makeText(activity, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        // The completion is optional; a null Runnable skips this step, and the toast has already
        // been shown either way.
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
