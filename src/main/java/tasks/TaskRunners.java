/*
 * Holds executors for task callbacks; MAIN posts callbacks to the main thread.
 */
package tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

/** Play services' TaskExecutors under a chat name. */
public final class TaskRunners {
    public static final Executor MAIN = TaskExecutors.MAIN_THREAD;
    /**
     * Runs each callback at once on the thread that calls execute.
     */
    public static final Executor DEFAULT_EXECUTOR = Runnable::run;

    private TaskRunners() {
    }
}
