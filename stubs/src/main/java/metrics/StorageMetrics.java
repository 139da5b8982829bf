// Stand-in for DataTransport's client-metrics GlobalMetrics: the store-wide figures.
package metrics;

public class StorageMetrics {
    public final StorageLimits storageLimits;

    public StorageMetrics(StorageLimits storageLimits) {
        this.storageLimits = storageLimits;
    }
}
