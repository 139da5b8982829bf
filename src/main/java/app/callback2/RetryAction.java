/*
 * Task-queue callback that asks the view model's retry handler to schedule the job again with the
 * attempt number one higher, so attempt 2 schedules attempt 3, and then returns null.
 */
package app.callback2;

import jobs.JobInfo;
import sync.TaskQueue;

public final class RetryAction implements TaskQueue.Callback {
    public final BookingViewModel scheduler;
    public final JobInfo jobInfo;
    public final int attempt;

    public RetryAction (BookingViewModel scheduler, JobInfo jobInfo, int attempt) {
        this.scheduler = scheduler;
        this.jobInfo = jobInfo;
        this.attempt = attempt;
    }

    @Override
    public final Object call () {
        scheduler.retryHandler.scheduleRetry(jobInfo, attempt + 1);
        return null;
    }
}
