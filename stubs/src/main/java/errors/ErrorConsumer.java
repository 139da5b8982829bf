// Stand-in for a chat SDK error step (not served here): the error is shown on the screen.
package errors;

import android.app.Activity;

import io.reactivex.functions.Consumer;
import sdk.chat.ui.utils.ToastHelper;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final Activity activity;
    public final int kind;

    public ErrorConsumer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        ToastHelper.show(activity, error.getLocalizedMessage());
    }
}
