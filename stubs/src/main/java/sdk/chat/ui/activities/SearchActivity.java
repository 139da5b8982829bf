// Stand-in for the Chat SDK's user search screen (sdk.chat.ui.activities.SearchActivity, not served here): the views its
// ButterKnife binding (in the app's tree) fills in.
package sdk.chat.ui.activities;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class SearchActivity extends BaseActivity {
    public Toolbar toolbar;
    public Button addUserButton;
    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    public MaterialSearchView searchView;
    public FrameLayout root;
    public ProgressBar progressBar;

    /** The text searched for. */
    public String text = "";

    public void done() {
        finish();
    }
}
