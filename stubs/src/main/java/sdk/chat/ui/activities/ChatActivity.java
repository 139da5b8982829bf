// Stand-in for the Chat SDK's chat screen (sdk.chat.ui.activities.ChatActivity, not served here;
// the app's chat screen is CustomChatActivity): its search, action bar and reply views.
package sdk.chat.ui.activities;

import android.content.Intent;
import android.view.View;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.views.ReplyView;

public class ChatActivity extends BaseActivity {
    public static int messageForwardActivityCode = 998;

    public MaterialSearchView searchView;
    public ChatActionBar chatActionBar;
    public ReplyView replyView;
    public sdk.chat.core.dao.Thread thread;

    public void hideReplyView() {
        if (replyView != null) {
            replyView.setVisibility(View.GONE);
        }
    }

    public void openThreadDetailsActivity() {
        Intent intent = new Intent(this, EditThreadActivity.class);
        if (thread != null) {
            intent.putExtra("thread-entity-id", thread.getEntityID());
        }
        startActivity(intent);
    }
}
