// DataTransport's TransportContext.builder() under the name the event store's lambdas use.
package transport;

public class ContextBuilders {
    public static Destination.Builder builder() {
        return new Destination.Builder();
    }
}
