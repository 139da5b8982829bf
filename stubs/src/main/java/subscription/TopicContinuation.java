// Stand-in for Firebase Messaging's topic subscription step (not served here): subscribes to the
// topic once the token is there.
package subscription;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class TopicContinuation implements SuccessContinuation<String, Void> {
    public final String topic;

    public TopicContinuation(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(String token) {
        return FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }
}
