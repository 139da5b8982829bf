// Stand-in for DataTransport's TransportContext under another name (not served here).
package transport;

public class TransportContext extends w4.s_2 {
    public TransportContext(String backendName, byte[] extras, int priority) {
        super(backendName, extras, priority);
    }
}
