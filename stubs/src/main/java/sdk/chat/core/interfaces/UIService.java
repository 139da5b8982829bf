// Stand-in for sdk.chat.core.interfaces.UIService (the chat SDK, not served here): the screens
// the chat hands over to, and the chat screen opened for a thread id.
package sdk.chat.core.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import sdk.chat.core.dao.User;
import sdk.chat.core.utils.ProfileOption;

public class UIService {
    /** The extra that carries the thread id to the chat screen. */
    public static final String THREAD_ENTITY_ID = "thread-entity-id";

    private Class<? extends Activity> mainActivity;
    private LocalNotificationHandler localNotificationHandler;

    public void setMainActivity(Class<? extends Activity> mainActivity) {
        this.mainActivity = mainActivity;
    }

    public Class<? extends Activity> getMainActivity() {
        return mainActivity;
    }

    /** The chat settings screen (the tree's sdk.chat.ui.settings.SettingsActivity). */
    public Class<? extends Activity> getSettingsActivity() {
        return sdk.chat.ui.settings.SettingsActivity.class;
    }

    public void setLocalNotificationHandler(LocalNotificationHandler handler) {
        localNotificationHandler = handler;
    }

    public LocalNotificationHandler getLocalNotificationHandler() {
        return localNotificationHandler;
    }

    /** Opens the chat screen (ChatActivity) on the thread. */
    public void startChatActivityForID(Context context, String threadEntityID) {
        Intent intent = new Intent(context, sdk.chat.ui.activities.ChatActivity.class);
        intent.putExtra(THREAD_ENTITY_ID, threadEntityID);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The options of a user's profile menu: block or unblock, and report. */
    public List<ProfileOption> getProfileOptions(User user) {
        return Arrays.asList(user.isBlocked() ? ProfileOption.unblockChat : ProfileOption.blockChat, ProfileOption.report);
    }

    /** The private chats tab; its title takes the unread count. */
    public sdk.chat.core.Tab privateThreadsTab() {
        return new sdk.chat.core.Tab("Chats%s", 0);
    }
}
