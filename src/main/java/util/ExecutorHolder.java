/*
 * DIRECT runs each task synchronously on the thread that calls execute.
 */
package util;

import java.util.concurrent.Executor;

/** Glide's Executors under a chat name: DIRECT runs on the calling thread. */
public final class ExecutorHolder {
    public static final Executor DIRECT = com.bumptech.glide.util.Executors.directExecutor();

    private ExecutorHolder() {
    }
}
