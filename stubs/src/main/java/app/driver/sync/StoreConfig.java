// Stand-in for DataTransport's EventStoreConfig: the store's size limits (the served class keeps
// its defaults package-private).
package app.driver.sync;

public class StoreConfig {
    /**
     * DataTransport's defaults also set a load batch size, a lock timeout and an event cleanup
     * age.
     */
    public static final StoreConfig defaults = new StoreConfig(10 * 1024 * 1024, 80 * 1024);

    public final long maxBytes;
    public final int maxBlobBytes;

    public StoreConfig(long maxBytes, int maxBlobBytes) {
        this.maxBytes = maxBytes;
        this.maxBlobBytes = maxBlobBytes;
    }

    public long getMaxStorageBytes() {
        return maxBytes;
    }

    public int getMaxBlobBytesPerRow() {
        return maxBlobBytes;
    }
}
