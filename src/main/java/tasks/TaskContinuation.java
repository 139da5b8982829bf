/*
 * Adapts a Play services Continuation so implementers receive a PendingTask wrapper.
 */
package tasks;

/**
 * Play services' Continuation under a chat name. Its implementers name the method then(Task) or
 * getStatusCode: the real then hands the task on to the one the implementer has.
 */
public interface TaskContinuation extends com.google.android.gms.tasks.Continuation<Object, Object> {

    @Override
    default Object then(com.google.android.gms.tasks.Task<Object> task) {
        // Calls the then(Task) overload, which forwards to getStatusCode unless the implementer
        // overrides it.
        return then(new PendingTask<>(task));
    }

    default Object then(Task task) {
        // A plain Task is wrapped in a new PendingTask; a PendingTask is passed on as it is.
        return getStatusCode(task instanceof PendingTask ? (PendingTask) task : new PendingTask<>(task.task));
    }

    default Object getStatusCode(PendingTask task) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no task");
    }
}
