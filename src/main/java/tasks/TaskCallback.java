/*
 * Adapts a Play services Continuation to wrapper-taking methods, of which an implementer overrides
 * one.
 */
package tasks;

/**
 * Play services' Continuation under a chat name. Its implementers name the method
 * onFetchComplete, mergeTasks or reportResult: then hands the task on to the one the implementer
 * has.
 */
public interface TaskCallback extends com.google.android.gms.tasks.Continuation<Object, Object> {

    @Override
    default Object then(com.google.android.gms.tasks.Task<Object> task) {
        // The calls run then, onFetchComplete, mergeTasks, reportResult; each default passes the
        // task on, so an override at any step stops the walk there.
        return onFetchComplete(new PendingTask<>(task));
    }

    default Object onFetchComplete(Task task) {
        return mergeTasks(task);
    }

    default Object mergeTasks(Task task) {
        return reportResult(task instanceof PendingTask ? (PendingTask) task : new PendingTask<>(task.task));
    }

    default Object reportResult(PendingTask task) {
        // Reached only when no step is overridden; the continuation's task then fails with this
        // exception.
        throw new UnsupportedOperationException(getClass().getName() + " takes no task");
    }
}
