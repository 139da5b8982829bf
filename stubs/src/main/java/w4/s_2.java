// Stand-in for DataTransport's TransportContext (compiled name w4.s_2; the library's internals
// are not served here): the backend a batch of events goes to.
package w4;

public class s_2 {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public s_2(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        // Ignores extras, which DataTransport's TransportContext also compares.
        return o instanceof s_2 && ((s_2) o).backendName.equals(backendName) && ((s_2) o).priority == priority;
    }

    @Override
    public int hashCode() {
        return backendName.hashCode() * 31 + priority;
    }
}
