// Stand-in for DataTransport's EventStore (compiled name d5.d_2; not served here): the pending
// events by backend and each backend's next call time, in memory. c1 and scheduleAt set the next
// call time, fetchJob loads a backend's events, removeAll and H drop sent or failed ones, E cleans
// up old ones, d0 lists the backends with events.
package d5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 {
    public final Map<w4.s_2, List<Object>> events = new HashMap<>();
    public final Map<w4.s_2, Long> nextCallTimes = new HashMap<>();

    public synchronized void c1(long time, w4.s_2 context) {
        nextCallTimes.put(context, time);
    }

    public synchronized void scheduleAt(long time, jobs.JobInfo job) {
        c1(time, job);
    }

    public synchronized void add(w4.s_2 context, Object event) {
        List<Object> list = events.get(context);
        if (list == null) {
            list = new ArrayList<>();
            events.put(context, list);
        }
        list.add(event);
    }

    public synchronized Iterable<Object> fetchJob(jobs.JobInfo job) {
        List<Object> list = events.get(job);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized void removeAll(Iterable<?> sent) {
        for (List<Object> list : events.values()) {
            for (Object event : sent) {
                list.remove(event);
            }
        }
    }

    public synchronized void H(Iterable<?> failed) {
        // Deletes failed events at once, unlike DataTransport's recordFailure, which first counts
        // an attempt.
        removeAll(failed);
    }

    /** Drops the backends with no events left; the count of backends dropped. */
    public synchronized int E() {
        int count = 0;
        for (w4.s_2 context : new ArrayList<>(events.keySet())) {
            // Counts emptied backends, unlike DataTransport's cleanUp, which deletes events older
            // than its age limit and returns how many it deleted.
            if (events.get(context).isEmpty()) {
                events.remove(context);
                count++;
            }
        }
        return count;
    }

    /** The same clean-up under its real name. */
    public int cleanUp() {
        return E();
    }

    public synchronized Iterable<w4.s_2> d0() {
        return new ArrayList<>(events.keySet());
    }
}
