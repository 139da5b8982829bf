// Stand-in for the Chat SDK's base screen (sdk.chat.ui.activities.BaseActivity, not served here):
// shows the layout the subclass names and binds its views with ButterKnife.
package sdk.chat.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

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
}
