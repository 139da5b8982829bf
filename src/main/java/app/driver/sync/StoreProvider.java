/*
 * Builds a new SqliteEventStore on every get call, wiring in a wall clock, a monotonic clock, the
 * shared store config and the settings and name given by the caller.
 */
package app.driver.sync;

import time.Clock;
import time.WallClockProvider;
import time.MonotonicClockProvider;
import inject.Provider;
import factory.Supplier;

public final class StoreProvider implements Supplier {
    public final Provider<Clock> sourceA;
    public final Provider<Clock> sourceB;
    public final Provider<StoreConfig> helper;
    public final Provider<StoreSettings> provider;
    public final Provider<String> name;

    @Override // factory.Supplier
    public final Object get() {
        // The name provider itself, not its value, is passed on, and the clocks go in
        // wall-then-monotonic order.
        return new SqliteEventStore(this.sourceA.get(), this.sourceB.get(), this.helper.get(), this.provider.get(), this.name);
    }

    /**
     * Only the settings and name providers come from the caller; the clock and config providers
     * are fixed singleton instances.
     */
    public StoreProvider(Provider<StoreSettings> provider, Provider<String> provider2) {
        WallClockProvider wallClockProvider = WallClockProvider.Holder.INSTANCE;
        MonotonicClockProvider monotonicClockProvider = MonotonicClockProvider.Holder.INSTANCE;
        StoreConfigProvider storeConfigProvider = StoreConfigProvider.Holder.INSTANCE;
        this.sourceA = wallClockProvider;
        this.sourceB = monotonicClockProvider;
        this.helper = storeConfigProvider;
        this.provider = provider;
        this.name = provider2;
    }
}
