// Stand-in for DataTransport's ClientHealthMetricsStore (compiled name d5.c_2; not served here):
// counts the dropped events by reason and source.
package d5;

import java.util.HashMap;
import java.util.Map;

import metrics.DropEvent;

public class c_2 {
    public final Map<String, Long> dropped = new HashMap<>();

    public synchronized void recordDropped(long count, DropEvent.Reason reason, String source) {
        String key = source + "/" + reason;
        Long old = dropped.get(key);
        dropped.put(key, (old == null ? 0 : old) + count);
    }
}
