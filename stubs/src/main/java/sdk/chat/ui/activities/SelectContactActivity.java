// Stand-in for the Chat SDK's contact picker (sdk.chat.ui.activities.SelectContactActivity, not
// served here): the picked users go back to the screen that asked.
package sdk.chat.ui.activities;

import android.content.Intent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.User;
import sdk.chat.ui.adapters.UsersListAdapter;

public class SelectContactActivity extends BaseActivity {
    public FloatingActionButton fab;
    public final UsersListAdapter adapter = new UsersListAdapter();

    public void doneButtonPressed(List<User> users) {
        ArrayList<String> ids = new ArrayList<>();
        for (User user : users) {
            ids.add(user.getEntityID());
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("user-entity-ids", ids));
        finish();
    }
}
