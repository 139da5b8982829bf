/*
 * Builds tasks from results and joins wrapped tasks into one.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/** Play services' Tasks under a second chat name: whenAll waits for every task. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }

    public static Task<Void> whenAll(List<Task> tasks) {
        List<com.google.android.gms.tasks.Task<?>> all = new ArrayList<>();
        for (Task t : tasks) {
            all.add(t.task);
        }
        // Succeeds once every task succeeds and fails if any fails; an empty list gives a task
        // that has already succeeded.
        return new Task<>(com.google.android.gms.tasks.Tasks.whenAll(all));
    }
}
