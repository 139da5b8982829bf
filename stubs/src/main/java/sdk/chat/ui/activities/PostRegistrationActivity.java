// Stand-in for the Chat SDK's screen (sdk.chat.ui.activities.PostRegistrationActivity, not served
// here): the views its ButterKnife binding (PostRegistrationActivity_ViewBinding, in the app's
// tree) fills in.
package sdk.chat.ui.activities;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;
import sdk.chat.ui.R;
import sdk.chat.ui.views.IconEditView;

public class PostRegistrationActivity extends BaseActivity {
    public CircleImageView avatarImageView;
    public IconEditView nameEditView;
    public IconEditView locationEditView;
    public IconEditView phoneEditView;
    public IconEditView emailEditView;
    public LinearLayout iconLinearLayout;
    public FloatingActionButton doneFab;
    public RelativeLayout root;

    @Override
    protected int getLayout() {
        return R.layout.activity_post_registration;
    }

    public static int T;

    /** Leaves the screen once the profile is entered. */
    public void next() {
        finish();
    }
}
