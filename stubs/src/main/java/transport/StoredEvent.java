// Stand-in for DataTransport's EventInternal and its builder: an event as the store keeps it.
package transport;

import java.util.Collections;
import java.util.Map;

public class StoredEvent {
    public final String transportName;
    public final long timestampMs;
    public final long uptimeMs;
    public final EncodedPayload payload;
    public final Integer code;
    public final Map<String, String> metadata;

    StoredEvent(Builder builder) {
        this.transportName = builder.transportName;
        this.timestampMs = builder.timestampMs;
        this.uptimeMs = builder.uptimeMs;
        this.payload = builder.payload;
        this.code = builder.code;
        this.metadata = Collections.unmodifiableMap(builder.metadata);
    }

    public static class Builder {
        public Map<String, String> metadata;
        public String transportName;
        public long timestampMs;
        public long uptimeMs;
        public EncodedPayload payload;
        public Integer code;

        public Builder setTransport(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        public Builder setPayload(EncodedPayload payload) {
            if (payload == null) {
                throw new NullPointerException("Null encodedPayload");
            }
            this.payload = payload;
            return this;
        }

        public StoredEvent build() {
            // Timestamps left unset stay 0 and pass here, while the real AutoValue builder also
            // rejects unset event and uptime millis.
            if (transportName == null || payload == null || metadata == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new StoredEvent(this);
        }
    }
}
