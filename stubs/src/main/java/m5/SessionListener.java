// Stand-in for ExoPlayer's media source event listener (not served here).
package m5;

public interface SessionListener {
    void onSessionEvent(int windowIndex, Object periodId);

    /** A listener with the window and period its events are for. */
    final class Dispatcher {
        public final int windowIndex;
        public final Object periodId;

        public Dispatcher(int windowIndex, Object periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }
    }
}
