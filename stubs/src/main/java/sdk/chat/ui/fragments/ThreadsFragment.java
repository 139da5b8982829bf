// Stand-in for the Chat SDK's thread list (sdk.chat.ui.fragments.ThreadsFragment, not served here): the views its
// ButterKnife binding (in the app's tree) fills in.
package sdk.chat.ui.fragments;

import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import com.stfalcon.chatkit.dialogs.DialogsList;

public class ThreadsFragment extends Fragment {
    public static int M0;

    public DialogsList dialogsList;
    public RelativeLayout root;


    /** One row model per thread, kept while the list lives. */
    public final java.util.Map<sdk.chat.core.dao.Thread, sdk.chat.ui.chat.model.ThreadHolder> threadHolderHashMap = new java.util.HashMap<>();
}
