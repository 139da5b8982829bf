// Stand-in for DataTransport's SchedulerConfig.ConfigValue (not served here): the delay and the
// longest wait for a priority.
package app.callback2;

public class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
    }
}
