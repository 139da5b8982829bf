// Stand-in for sdk.chat.core.events.NetworkEvent (the chat SDK, not served here): an event on the
// chat's event stream, with the filters the chat code subscribes with.
package sdk.chat.core.events;

import io.reactivex.functions.Predicate;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public class NetworkEvent {
    public final EventType type;
    public final Thread thread;
    public final Message message;
    public final User user;

    public NetworkEvent(EventType type, Thread thread, Message message, User user) {
        this.type = type;
        this.thread = thread;
        this.message = message;
        this.user = user;
    }

    public static NetworkEvent threadAdded(Thread thread) {
        return new NetworkEvent(EventType.ThreadAdded, thread, null, null);
    }

    public static NetworkEvent threadMetaUpdated(Thread thread) {
        return new NetworkEvent(EventType.ThreadMetaUpdated, thread, null, null);
    }

    public static NetworkEvent threadsUpdated() {
        return new NetworkEvent(EventType.ThreadsUpdated, null, null, null);
    }

    public static NetworkEvent userMetaUpdated(User user) {
        return new NetworkEvent(EventType.UserMetaUpdated, null, null, user);
    }

    public static NetworkEvent userPresenceUpdated(User user) {
        return new NetworkEvent(EventType.UserPresenceUpdated, null, null, user);
    }

    public Thread getThread() {
        return thread;
    }

    public Message getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public boolean typeIs(EventType... types) {
        for (EventType t : types) {
            if (type == t) {
                return true;
            }
        }
        return false;
    }

    public static Predicate<NetworkEvent> filterType(EventType... types) {
        return event -> event.typeIs(types);
    }

    public static Predicate<NetworkEvent> filterContactsChanged() {
        return filterType(EventType.ContactAdded, EventType.ContactDeleted, EventType.ContactsUpdated);
    }

    public static Predicate<NetworkEvent> filterThreadsUpdated() {
        return filterType(EventType.ThreadAdded, EventType.ThreadRemoved, EventType.ThreadsUpdated,
                EventType.ThreadMetaUpdated, EventType.ThreadUsersUpdated, EventType.MessageAdded,
                EventType.MessageUpdated, EventType.MessageRemoved);
    }

    /** Events of a thread of this type, and events that carry no thread. */
    public static Predicate<NetworkEvent> filterThreadTypeOrNull(int threadType) {
        return event -> event.thread == null || event.thread.typeIs(threadType);
    }

    public static NetworkEvent threadRemoved(Thread thread) {
        return new NetworkEvent(EventType.ThreadRemoved, thread, null, null);
    }

    public static NetworkEvent messageRemoved(Message message) {
        return new NetworkEvent(EventType.MessageRemoved, message.getThread(), message, null);
    }
}
