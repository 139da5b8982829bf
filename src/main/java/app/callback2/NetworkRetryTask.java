/*
 * Runs one attempt of a scheduled job. It first queues a callback on the store, then starts the
 * job if the device reports a connected active network, and otherwise queues a retry with the
 * attempt count raised by one. A TaskException from the queue also schedules the next attempt, and
 * onComplete runs last in every case.
 */
package app.callback2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import jobs.JobInfo;
import jobs.JobInfoImpl;
import sync.TaskException;

public final class NetworkRetryTask implements Runnable {
    public final BookingViewModel scheduler;
    public final JobInfo jobInfo;
    public final int attempt;
    public final Runnable onComplete;


    public NetworkRetryTask (BookingViewModel scheduler, JobInfoImpl jobInfo, int attempt, Runnable onComplete) {
        this.scheduler = scheduler;
        this.jobInfo = jobInfo;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run () {
        try {
            scheduler.taskQueue.submit(new SwitchedCallback(0, scheduler.store));
            ConnectivityManager connectivityManager = (ConnectivityManager) scheduler.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // When there is no active network, the network info is null and counts as not
            // connected.
            boolean connected = info != null && info.isConnected();
            if (!connected) {
                scheduler.taskQueue.submit(new RetryAction(scheduler, jobInfo, attempt));
            } else {
                scheduler.startJob(jobInfo, attempt);
            }
        } catch (TaskException e) {
            scheduler.retryHandler.scheduleRetry(jobInfo, attempt + 1);
        } finally {
            onComplete.run();
        }
    }
}
