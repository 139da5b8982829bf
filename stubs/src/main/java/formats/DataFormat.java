// Stand-in for DataTransport's Encoding under the name the event store's lambdas use.
package formats;

public class DataFormat extends encoding.Encoding {
    public DataFormat(String name) {
        super(name);
    }
}
