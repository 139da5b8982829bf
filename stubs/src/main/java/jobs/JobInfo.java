// Stand-in for DataTransport's TransportContext under another name (not served here).
package jobs;

public class JobInfo extends w4.s_2 {
    public JobInfo(String backendName, byte[] extras, int priority) {
        super(backendName, extras, priority);
    }
}
