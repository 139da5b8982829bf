// Stand-in for DataTransport's WorkScheduler (not served here): when each backend's events are to
// be sent again, and how many tries they have had.
package app.callback2;

import java.util.HashMap;
import java.util.Map;

public class Prefs {
    public final Map<w4.s_2, Integer> attempts = new HashMap<>();

    /**
     * Only the attempt is recorded; unlike DataTransport's work schedulers, no job or alarm is
     * set.
     */
    public synchronized void b(w4.s_2 context, int attempt) {
        attempts.put(context, attempt);
    }

    public void scheduleRetry(jobs.JobInfo job, int attempt) {
        b(job, attempt);
    }
}
