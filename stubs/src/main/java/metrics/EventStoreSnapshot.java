// Stand-in for DataTransport's ClientMetrics and its builder: one snapshot of the store's metrics.
package metrics;

import java.util.ArrayList;
import java.util.List;

public class EventStoreSnapshot {
    public final UploadState uploadState;
    public final List<EventBatch> batches;
    public final StorageMetrics storageMetrics;
    public final String appNamespace;

    public EventStoreSnapshot(UploadState uploadState, List<EventBatch> batches, StorageMetrics storageMetrics, String appNamespace) {
        this.uploadState = uploadState;
        this.batches = batches;
        this.storageMetrics = storageMetrics;
        this.appNamespace = appNamespace;
    }

    /**
     * Only public fields here; DataTransport's builder has setters and a build method.
     */
    public static class SnapshotBuilder {
        public UploadState uploadState;
        public List<EventBatch> batches = new ArrayList<>();
        public StorageMetrics storageMetrics;
        public String storageSize;
    }
}
