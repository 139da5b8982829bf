// Stand-in for ExoPlayer's ListenerSet (not served here; this name is not the app's view model).
package app.booking.model;

public final class BookingViewModel {
    private BookingViewModel() {
    }

    /** Told when an iteration of events is done for a listener. */
    public interface Callback {
        void onCallback(Object listener, StateFlags flags);
    }
}
