// Stand-in for DataTransport's client-metrics LogSourceMetrics: the drops of one log source.
package metrics;

import java.util.List;

public class EventBatch {
    public static final int DEFAULT_CAPACITY = 10;

    public final String logSource;
    public final List<LogEventDropped> events;

    public EventBatch(String logSource, List<LogEventDropped> events) {
        this.logSource = logSource;
        this.events = events;
    }
}
