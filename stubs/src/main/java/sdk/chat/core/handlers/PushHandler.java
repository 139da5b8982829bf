// Stand-in for the Chat SDK's push handler (sdk.chat.core.handlers.PushHandler, not served here).
// Chat pushes reach the app through its own FirebaseMessagingService; the SDK's is off.
package sdk.chat.core.handlers;

public class PushHandler {

    public boolean enabled() {
        return false;
    }
}
