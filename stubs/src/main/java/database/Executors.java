// Stand-in for the chat's task executors (not served here): MAIN runs on the main thread.
package database;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor MAIN = TaskExecutors.MAIN_THREAD;

    private Executors() {
    }
}
