// Stand-in for DataTransport's SchedulerConfig (not served here): the clock and the delays by
// priority.
package app.callback2;

import java.util.Map;

import config.ConfigKey;
import time.Clock;

public abstract class StoreConfig {
    public abstract Clock getClock();

    public abstract Map<ConfigKey, ConfigValue> getValues();
}
