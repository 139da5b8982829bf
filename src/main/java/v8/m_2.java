/*
 * Static task factories that take and return j_2 wrappers.
 */
package v8;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Play services' Tasks under its compiled name: e forResult, g whenAllComplete. */
public final class m_2 {
    private m_2() {
    }

    public static <T> j_2<T> e(T result) {
        return new j_2<>(Tasks.forResult(result));
    }

    public static j_2<List<Task<?>>> g(j_2<?>... tasks) {
        List<Task<?>> all = new ArrayList<>();
        for (j_2<?> t : tasks) {
            all.add(t.task);
        }
        // Succeeds once every task finishes, even if some fail; its result lists the tasks in the
        // order given.
        return new j_2<>(Tasks.whenAllComplete(all));
    }
}
