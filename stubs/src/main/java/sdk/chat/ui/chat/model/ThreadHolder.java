// Stand-in for the Chat SDK's thread row model (sdk.chat.ui.chat.model.ThreadHolder, not served
// here).
package sdk.chat.ui.chat.model;

import sdk.chat.core.dao.Thread;

public class ThreadHolder {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    public String getId() {
        return thread.getEntityID();
    }

    public String getDialogName() {
        return thread.getName();
    }
}
