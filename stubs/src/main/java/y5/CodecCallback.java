// Stand-in for ExoPlayer's asynchronous MediaCodec callback (not served here): its lock, pending
// flushes and the error of a flush.
package y5;

public class CodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public IllegalStateException internalException;
    public int flushes;

    /**
     * Only counts here; ExoPlayer's flush also clears the queued buffers.
     */
    public void flushInternal() {
        flushes++;
    }
}
