// Stand-in for DataTransport's Uploader (not served here; this name is not the app's view model):
// sends a backend's pending events, or reschedules them.
package app.callback2;

import android.content.Context;

import java.util.concurrent.Executor;

public class BookingViewModel {
    public final Context context;
    public final x4.e_2 registry;
    public final d5.d_2 store;
    public final Prefs retryHandler;
    public final Executor executor;
    public final sync.TaskQueue taskQueue;
    public final f5.a_2 clock;
    public final f5.a_2 uptimeClock;
    public final d5.c_2 eventMetrics;

    public BookingViewModel(Context context, x4.e_2 registry, d5.d_2 store, Prefs retryHandler, Executor executor,
                            e5.b_2 guard, f5.a_2 clock, f5.a_2 uptimeClock, d5.c_2 eventMetrics) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.retryHandler = retryHandler;
        this.executor = executor;
        this.taskQueue = guard instanceof sync.TaskQueue ? (sync.TaskQueue) guard : new sync.TaskQueue();
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.eventMetrics = eventMetrics;
    }

    /** Sends the backend's events: the batch is taken from the store as sent. */
    public void startJob(jobs.JobInfo job, int attempt) {
        // Nothing is sent and attempt goes unused here; DataTransport's Uploader sends the batch
        // through its backend and reschedules on failure.
        taskQueue.submit((sync.TaskQueue.Callback) () -> {
            store.removeAll(store.fetchJob(job));
            store.scheduleAt(clock.now(), job);
            return null;
        });
    }
}
