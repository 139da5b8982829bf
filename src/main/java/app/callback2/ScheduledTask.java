/*
 * Serves two unrelated callbacks through one class. The scheduling constructor fills the fields
 * for call, which removes the replaced jobs from the store and schedules the job after a delay.
 * The session constructor fills them for handle, which starts a session on the object taken from
 * the task result. Each method works only on an instance built by its matching constructor,
 * because its casts depend on what first, second and third hold.
 */
package app.callback2;

import jobs.JobInfo;
import sync.TaskQueue;
import deferred.TaskHolder;
import deferred.TaskResult;
import session.ReportPayload;
import crash.CrashlyticsNative;

public final class ScheduledTask implements TaskQueue.Callback, TaskHolder.Handler {
    // Depending on the constructor these hold the scheduling arguments or the session arguments.
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timeValue;

    public ScheduledTask (BookingViewModel scheduler, Iterable replaceJobs, JobInfo jobInfo, long delay) {
        this.first = scheduler;
        this.second = replaceJobs;
        this.third = jobInfo;
        this.timeValue = delay;
    }

    public ScheduledTask (String key, String label, long timestamp, ReportPayload report) {
        this.first = key;
        this.second = label;
        this.timeValue = timestamp;
        this.third = report;
    }

    @Override
    public final void handle (TaskResult result) {
        String key = (String) first;
        String label = (String) second;
        long timestamp = timeValue;
        ReportPayload report = (ReportPayload) third;
        ((CrashlyticsNative) result.get()).startSession(key, label, timestamp, report);
    }

    @Override
    public final Object call () {
        BookingViewModel scheduler = (BookingViewModel) first;
        Iterable replaceJobs = (Iterable) second;
        JobInfo jobInfo = (JobInfo) third;
        long delay = timeValue;
        scheduler.store.removeAll(replaceJobs);
        // The run time is absolute: with a clock reading of 1000 and a delay of 500, the job is
        // scheduled at 1500. The replaced jobs are removed before this scheduling step.
        scheduler.store.scheduleAt(scheduler.clock.now() + delay, jobInfo);
        return null;
    }
}
