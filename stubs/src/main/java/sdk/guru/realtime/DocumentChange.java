// Stand-in for sdk.guru.realtime.DocumentChange (the chat SDK, not served here): a snapshot and
// what happened to it.
package sdk.guru.realtime;

import sdk.guru.common.EventType;

public class DocumentChange {
    private final contacts.ContactEvent snapshot;
    private final EventType type;

    public DocumentChange(contacts.ContactEvent snapshot, EventType type) {
        this.snapshot = snapshot;
        this.type = type;
    }

    public contacts.ContactEvent getSnapshot() {
        return snapshot;
    }

    public EventType getType() {
        return type;
    }
}
