// Stand-in for DataTransport's AutoValue_TransportContext under another name (not served here).
package jobs;

public final class JobInfoImpl extends JobInfo {
    public JobInfoImpl(String backendName, byte[] extras, int priority) {
        super(backendName, extras, priority);
    }
}
