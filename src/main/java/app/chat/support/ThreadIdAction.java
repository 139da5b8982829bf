/*
 * Carries one string and uses it to match network events by thread entity ID, to start a topic
 * continuation on the messaging task, and as SQL to execute.
 */
package app.chat.support;

import completables.CompletionSource;
import functions.Condition;
import listeners.FailureHandler;
import listeners.SuccessHandler;
import mapping.Mapper;
import reactive.ProgressListener;
import androidx.sqlite.db.SupportSQLiteDatabase;
import subscription.TopicContinuation;
import tasks.PendingTask;
import tasks.PendingTaskImpl;
import tasks.TaskRunners;

import sdk.chat.core.events.NetworkEvent;
import sdk.chat.firebase.push.FirebasePushHandler;

public final class ThreadIdAction implements Mapper, Condition, ProgressListener {
    public final String threadId;

    /**
     * Events without a thread never match.
     */
    @Override
    public final boolean test(Object obj) {
        String id = this.threadId;
        NetworkEvent networkEvent = (NetworkEvent) obj;
        return networkEvent.getThread() != null && networkEvent.getThread().equalsEntityID(id);
    }

    @Override
    public final void onSubscribe(CompletionSource.Emitter emitter) {
        String id = this.threadId;
        PendingTask task = FirebasePushHandler.messaging().j.continueWithSuccess(new TopicContinuation(id));
        SuccessHandler successHandler = new SuccessHandler(0, emitter);
        PendingTaskImpl taskImpl = (PendingTaskImpl) task;
        // Success and failure listeners share the same emitter, so either outcome of the
        // continuation task reaches the subscriber; only the success listener names an executor.
        taskImpl.addSuccessListener(TaskRunners.DEFAULT_EXECUTOR, successHandler);
        taskImpl.addFailureListener(new FailureHandler(0, emitter));
    }

    @Override
    public final Object apply(Object obj) {
        // The whole string is run as one SQL statement, and null is returned.
        String id = this.threadId;
        ((SupportSQLiteDatabase) obj).execSQL(id);
        return null;
    }

    public ThreadIdAction(String threadId) {
        this.threadId = threadId;
    }
}
