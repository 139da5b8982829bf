// Stand-in for DataTransport's work initializer (not served here): eventStore is the store it
// cleans up.
package dispatchers;

public final class EventUploader {
    public final d5.d_2 eventStore;

    public EventUploader(d5.d_2 eventStore) {
        this.eventStore = eventStore;
    }
}
