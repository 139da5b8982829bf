// Stand-in for DataTransport's store config factory (not served here).
package app.driver.sync;

public final class StoreConfigProvider implements inject.Provider<StoreConfig> {
    public static final class Holder {
        public static final StoreConfigProvider INSTANCE = new StoreConfigProvider();
    }

    @Override
    public StoreConfig get() {
        return StoreConfig.defaults;
    }
}
