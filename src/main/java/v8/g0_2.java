/*
 * Adds nothing to j_2 and only wraps the given task.
 */
package v8;

import com.google.android.gms.tasks.Task;

/** Play services' Task implementation under its compiled name. */
public final class g0_2<T> extends j_2<T> {
    public g0_2(Task<T> task) {
        super(task);
    }
}
