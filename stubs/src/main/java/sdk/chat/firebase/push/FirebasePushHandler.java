// Stand-in for sdk.chat.firebase.push.FirebasePushHandler (the chat SDK, not served here): push
// channels as messaging topics.
package sdk.chat.firebase.push;

import com.google.android.gms.tasks.Tasks;

import sdk.chat.core.push.AbstractPushHandler;
import tasks.PendingTask;

public class FirebasePushHandler extends AbstractPushHandler {

    /** The messaging service's state the chat reads: j is its token task. */
    public static final class Messaging {
        public final PendingTask<String> j = new PendingTask<>(Tasks.forResult(""));
    }

    private static final Messaging MESSAGING = new Messaging();

    public static Messaging messaging() {
        return MESSAGING;
    }
}
