// Stand-in for DataTransport's LogEventDropped under another name (not served here).
package transport.metrics;

public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
