// DataTransport's TransportContext builder under the name the event store's lambdas use: builds
// the served library's TransportContext.
package transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public class Destination {
    public static class Builder {
        private final TransportContext.Builder builder = TransportContext.builder();
        public byte[] extras;

        public Builder setName(String name) {
            builder.setBackendName(name);
            return this;
        }

        public Builder setPriority(Priority priority) {
            builder.setPriority(priority);
            return this;
        }

        public TransportContext build() {
            return builder.setExtras(extras).build();
        }
    }
}
