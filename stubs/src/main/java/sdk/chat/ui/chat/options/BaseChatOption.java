// Stand-in for the chat UI's chat option (sdk.chat.ui.chat.options.BaseChatOption, not served
// here): what the option does for a thread.
package sdk.chat.ui.chat.options;

import android.app.Activity;

import sdk.chat.core.dao.Thread;

public class BaseChatOption {
    public interface Action {
        ih.a_2 execute(Activity activity, Thread thread);
    }
}
