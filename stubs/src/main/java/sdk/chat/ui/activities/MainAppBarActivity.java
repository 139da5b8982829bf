// Stand-in for the Chat SDK's main screen with tabs and search (sdk.chat.ui.activities.MainAppBarActivity, not served here): the views its
// ButterKnife binding (in the app's tree) fills in.
package sdk.chat.ui.activities;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class MainAppBarActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public RelativeLayout content;
    public MaterialSearchView searchView;
    public FrameLayout root;
}
