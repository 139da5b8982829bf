// Stand-in for sdk.chat.core.events.EventType (the chat SDK, not served here): what a network
// event is about.
package sdk.chat.core.events;

public enum EventType {
    ThreadAdded,
    ThreadRemoved,
    ThreadsUpdated,
    ThreadMetaUpdated,
    ThreadUsersUpdated,
    MessageAdded,
    MessageUpdated,
    MessageRemoved,
    ContactAdded,
    ContactDeleted,
    ContactsUpdated,
    UserMetaUpdated,
    UserPresenceUpdated,
    TypingStateUpdated,
    Logout
}
