// Stand-in for the chat SDK's thread deletion step (not served here): a is the thread whose
// messages go.
package sdk.chat.firebase.adapter.wrappers;

import sdk.chat.core.dao.Thread;

public class ThreadDeleter {
    public final Thread a;

    public ThreadDeleter(Thread thread) {
        this.a = thread;
    }
}
