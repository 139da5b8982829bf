// Stand-in for sdk.chat.core.dao.ThreadMetaValue (the chat SDK, not served here): a thread's meta
// value as a row.
package sdk.chat.core.dao;

public class ThreadMetaValue {
    public final Thread thread;
    public final String key;
    public final Object value;

    public ThreadMetaValue(Thread thread, String key, Object value) {
        this.thread = thread;
        this.key = key;
        this.value = value;
    }
}
