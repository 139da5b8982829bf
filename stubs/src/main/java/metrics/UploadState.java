// Stand-in for DataTransport's client-metrics TimeWindow (transport-runtime 3.1, not the served
// 3.0.0): the span since the last metrics upload.
package metrics;

public class UploadState {
    public final long startMs;
    public final long endMs;

    public UploadState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
