// Stand-in for sdk.chat.core.base.AbstractThreadHandler (the chat SDK, not served here): the
// stored threads by type.
package sdk.chat.core.base;

import java.util.List;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;

public abstract class AbstractThreadHandler {
    /** The threads of this type; the flag asks for the ones with a deleted mark as well. */
    public List<Thread> getThreads(int type, boolean includeDeleted) {
        List<Thread> threads = ChatSDK.thread().getThreads(type);
        if (!includeDeleted) {
            threads.removeIf(Thread::isDeleted);
        }
        return threads;
    }
}
