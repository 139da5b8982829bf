// Stand-in for ExoPlayer's PlayerMessage (not served here): a message for its target, marked
// processed once handled.
package app.dispatch;

public class Delivery {
    /** Handles a message. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackError;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;
    public boolean delivered;

    public Delivery(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean delivered) {
        this.delivered |= delivered;
        this.processed = true;
        notifyAll();
    }
}
