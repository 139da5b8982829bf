// Stand-in for the Chat SDK's base screen (sdk.chat.ui.activities.BaseActivity, not served here):
// shows the layout the subclass names and binds its views with ButterKnife.
package sdk.chat.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import android.widget.Toast;

import butterknife.ButterKnife;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity implements CompletableObserver {

    /** What the screen subscribed to itself; disposed when the screen goes. */
    protected final CompositeDisposable dm = new CompositeDisposable();

    protected abstract int getLayout();

    /** Sets up the views after the layout is shown; the screens add their own. */
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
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

    @Override
    protected void onDestroy() {
        dm.dispose();
        super.onDestroy();
    }
}
