// Stand-in for DataTransport's PersistedEvent: a stored event with its row id and context.
package app.driver.sync;

import com.google.android.datatransport.runtime.TransportContext;

import transport.StoredEvent;

public class StoredRecord {
    public final long id;
    public final TransportContext context;
    public final StoredEvent event;

    public StoredRecord(long id, TransportContext context, StoredEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
