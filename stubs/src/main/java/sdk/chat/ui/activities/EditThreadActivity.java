// Stand-in for the Chat SDK's screen for a thread's name and picture (sdk.chat.ui.activities.EditThreadActivity, not served here): the views its
// ButterKnife binding (in the app's tree) fills in.
package sdk.chat.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class EditThreadActivity extends BaseActivity {
    public CircleImageView threadImageView;
    public TextInputEditText nameTextInput;
    public TextInputLayout nameTextInputLayout;
    public FloatingActionButton fab;
    public ConstraintLayout root;

    public sdk.chat.core.dao.Thread thread;
    public final sdk.chat.ui.utils.ImagePickerUploader pickerUploader = new sdk.chat.ui.utils.ImagePickerUploader(sdk.chat.ui.chat.MediaSelector.CropType.Circle);

    /** Keeps the entered name on the thread and leaves the screen. */
    public void didClickOnSaveButton() {
        if (thread != null && nameTextInput != null) {
            thread.setName(String.valueOf(nameTextInput.getText()), true);
        }
        finish();
    }
}
