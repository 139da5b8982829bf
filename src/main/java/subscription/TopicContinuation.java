/*
 * A success continuation that subscribes the app to a Firebase messaging topic once the task
 * before it succeeds.
 */
package subscription;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/** The push handler's topic subscription step: once messaging is ready, subscribe to the topic. */
public final class TopicContinuation<T> implements SuccessContinuation<T, Void> {
    public final String topic;

    public TopicContinuation(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(T ready) {
        // The earlier result is ignored; the returned task's outcome becomes the chain's, so a
        // failed subscription fails the chain.
        return FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }
}
