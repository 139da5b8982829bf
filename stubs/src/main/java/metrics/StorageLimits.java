// Stand-in for DataTransport's client-metrics StorageMetrics: the cache size and its limit.
package metrics;

public class StorageLimits {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageLimits(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
