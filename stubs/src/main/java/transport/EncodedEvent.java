// Stand-in for DataTransport's EventInternal under another name (not served here).
package transport;

import java.util.Map;

public final class EncodedEvent {
    private final String transportName;
    private final long timestampMs;
    private final long uptimeMs;
    private final EncodedPayload payload;
    private final Integer code;
    private final Map<String, String> metadata;

    /**
     * Nulls pass unchecked here, unlike DataTransport's EventInternal, whose builder rejects a
     * null name, payload or metadata map.
     */
    public EncodedEvent(String transportName, long timestampMs, long uptimeMs, EncodedPayload payload, Integer code,
                        Map<String, String> metadata) {
        this.transportName = transportName;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    public String getTransportName() {
        return transportName;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    public long getUptimeMs() {
        return uptimeMs;
    }

    public EncodedPayload getPayload() {
        return payload;
    }

    public Integer getCode() {
        return code;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }
}
