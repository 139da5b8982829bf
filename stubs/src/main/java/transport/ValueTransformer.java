// Stand-in for a DataTransport value-transformer type that the compiled lambda classes list (its
// method is not known; they implement none of their own).
package transport;

public interface ValueTransformer {
}
