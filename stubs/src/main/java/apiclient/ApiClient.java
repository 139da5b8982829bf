// Stand-in for Play services' GoogleApiClient (not served here): dispatcher runs its calls.
package apiclient;

public class ApiClient {
    /** A call to run. */
    public interface Call {
        void run();
    }

    /** Runs calls by their kind. */
    public static final class Dispatcher {
        public void execute(int kind, Call call) {
            call.run();
        }
    }

    public final Dispatcher dispatcher = new Dispatcher();
}
