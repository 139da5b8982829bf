// Stand-in for an ExoPlayer session-manager listener (which one the compiled lambda served is not
// known): the no-argument callback.
package sessions;

public final class SessionManager {
    public interface Listener {
        void a();
    }
}
