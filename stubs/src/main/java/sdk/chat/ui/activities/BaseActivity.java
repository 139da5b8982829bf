// Stand-in for the Chat SDK's base screen (sdk.chat.ui.activities.BaseActivity, not served here):
// shows the layout the subclass names and binds its views with ButterKnife; holds the screen's
// subscriptions, takes the end of its background work and shows its errors.
package sdk.chat.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import android.widget.Toast;

import butterknife.ButterKnife;
import io.reactivex.CompletableObserver;
import sdk.guru.common.DisposableMap;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class BaseActivity extends AppCompatActivity implements CompletableObserver, Consumer<Throwable> {

    /** What the screen subscribed to itself; disposed when the screen goes. */
    public final DisposableMap dm = new DisposableMap();

    protected ProgressDialog progressDialog;

    /** The screen's layout; the chat screens this app does not open have none here (0). */
    protected int getLayout() {
        return 0;
    }

    /** Sets up the views after the layout is shown; the screens add their own. */
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayout() != 0) {
            setContentView(getLayout());
            ButterKnife.bind(this);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        dm.add(d);
    }

    @Override
    public void onComplete() {
    }

    /** A failed step's message as a toast. */
    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    /** A failed step's message as a toast. */
    @Override
    public void accept(Throwable e) {
        onError(e);
    }

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dm.dispose();
        super.onDestroy();
    }
}
