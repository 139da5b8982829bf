// Stand-in for the Chat SDK's chat screen (sdk.chat.ui.activities.ChatActivity, not served here),
// which ChatSDK.ui().startChatActivityForID opens for a thread: the thread's name, its messages held
// in memory, a text field and Send, which adds the signed-in user's message to the thread; also its
// search, action bar and reply views.
package sdk.chat.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import sdk.chat.core.dao.Message;
import sdk.chat.core.interfaces.UIService;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.appbar.ChatActionBar;
import sdk.chat.ui.views.ReplyView;

public class ChatActivity extends BaseActivity {
    public static int messageForwardActivityCode = 998;

    public MaterialSearchView searchView;
    public ChatActionBar chatActionBar;
    public ReplyView replyView;
    public sdk.chat.core.dao.Thread thread;

    public TextView nameView;
    public LinearLayout messagesView;
    public EditText messageEditText;
    public Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thread = ChatSDK.db().fetchThreadWithEntityID(getIntent().getStringExtra(UIService.THREAD_ENTITY_ID));
        if (thread == null) {
            finish();
            return;
        }
        nameView = new TextView(this);
        nameView.setText(thread.getName());
        messagesView = new LinearLayout(this);
        messagesView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messagesView);
        messageEditText = new EditText(this);
        sendButton = new Button(this);
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> send());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(messageEditText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sendButton);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(nameView);
        column.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        column.addView(bar);
        setContentView(column);
        for (Message message : thread.getMessages()) {
            showMessage(message);
        }
    }

    /** Adds the typed text to the thread as the signed-in user's message. */
    public void send() {
        String text = messageEditText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The message is only added to the thread's list in memory and shown, and nothing sends it
        // anywhere, unlike the Chat SDK's chat screen, which sends it through the SDK's thread
        // handler to its backend.
        Message message = new Message(ChatSDK.currentUser(), text);
        message.setThread(thread);
        thread.getMessages().add(message);
        showMessage(message);
        messageEditText.setText(null);
    }

    private void showMessage(Message message) {
        TextView row = new TextView(this);
        row.setText(message.getSender() == null ? message.getText() : message.getSender().getName() + ": " + message.getText());
        messagesView.addView(row);
    }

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
