// Stand-in for DataTransport's SQLiteEventStore under the name the dispatchers use: its encoding
// and the two function types its lambdas implement (see SqliteEventStore).
package app.driver.sync;

import formats.DataFormat;

public class SyncRepository extends SqliteEventStore {
    public static final DataFormat FORMAT = new DataFormat("proto");

    public interface SyncListener extends SqliteEventStore.CursorMapper {
    }

    public interface QueryFunction extends SqliteEventStore.CursorMapper {
    }

    public SyncRepository(com.google.android.datatransport.runtime.time.Clock clock,
            com.google.android.datatransport.runtime.time.Clock monotonicClock, StoreConfig config,
            StoreSettings settings, javax.inject.Provider<String> metricsSupplier) {
        super(clock, monotonicClock, config, settings, metricsSupplier);
    }
}
