// Stand-in for the Chat SDK's profile editing screen (sdk.chat.ui.activities.EditProfileActivity, not served here): the views its
// ButterKnife binding (in the app's tree) fills in.
package sdk.chat.ui.activities;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;
import de.hdodenhof.circleimageview.CircleImageView;
import sdk.chat.ui.views.IconEditView;

public class EditProfileActivity extends BaseActivity {
    public ImageView headerImageView;
    public Toolbar toolbar;
    public TextView titleTextView;
    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appbar;
    public Space topSpace;
    public TextView statusTitleTextView;
    public EditText statusEditText;
    public LinearLayout statusLinearLayout;
    public CardView statusCardView;
    public MaterialSpinner spinner;
    public CardView availabilityCardView;
    public IconEditView nameEditView;
    public IconEditView locationEditView;
    public IconEditView phoneEditView;
    public IconEditView emailEditView;
    public LinearLayout iconLinearLayout;
    public FloatingActionButton doneFab;
    public FloatingActionButton logoutFab;
    public CircleImageView avatarImageView;
    public CoordinatorLayout root;

    public sdk.chat.core.dao.User currentUser = sdk.chat.core.session.ChatSDK.currentUser();

    /** Keeps the entered name and leaves the screen. */
    public void saveAndExit() {
        if (currentUser != null && nameEditView != null) {
            // Only the name on the in-memory user changes here and nothing is pushed, where the
            // Chat SDK's profile screen saves the user through the SDK to its backend.
            currentUser.setName(nameEditView.getText());
        }
        finish();
    }

    /** Signs the chat user out and leaves the screen. */
    public void logout() {
        // Signs out of Firebase Auth directly and just closes the screen, where the Chat SDK logs
        // out through its own auth handler and ends the chat session.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        finish();
    }
}
