// Stand-in for DataTransport's client-metrics LogEventDropped (transport-runtime 3.1, not the
// served 3.0.0): how many events were dropped, and why. The reasons keep their stored codes 0-6.
package metrics;

public class LogEventDropped {
    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }

    public final long eventsDroppedCount;
    public final Reason reason;

    public LogEventDropped(long eventsDroppedCount, Reason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
