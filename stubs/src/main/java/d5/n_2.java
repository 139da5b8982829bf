// Stand-in for Remote Config's activate step (compiled name d5.n_2; not served here): the fetched
// values become the activated ones unless they are the same fetch.
package d5;

import java.util.List;

public class n_2 implements v8.b_2<List<com.google.android.gms.tasks.Task<?>>, v8.j_2<Boolean>> {
    public final ad.a_2 remoteConfig;
    public final v8.j_2<bd.e_2> activatedTask;
    public final v8.j_2<bd.e_2> fetchedTask;

    public n_2(ad.a_2 remoteConfig, v8.j_2<bd.e_2> activatedTask, v8.j_2<bd.e_2> fetchedTask) {
        this.remoteConfig = remoteConfig;
        this.activatedTask = activatedTask;
        this.fetchedTask = fetchedTask;
    }

    @Override
    public v8.j_2<Boolean> i(v8.j_2<List<com.google.android.gms.tasks.Task<?>>> all) {
        if (!fetchedTask.r() || fetchedTask.n() == null) {
            return v8.m_2.e(Boolean.FALSE);
        }
        bd.e_2 fetched = fetchedTask.n();
        if (activatedTask.r() && activatedTask.n() != null && fetched.fetchTime.equals(activatedTask.n().fetchTime)) {
            return v8.m_2.e(Boolean.FALSE);
        }
        // Returns true without waiting on the put, unlike Remote Config, which waits and then
        // updates A/B Testing experiments.
        remoteConfig.c.put(fetched);
        return v8.m_2.e(Boolean.TRUE);
    }
}
