/*
 * Exposes Glide's direct executor, which runs each submitted task immediately on the submitting
 * thread.
 */
package r3;

import java.util.concurrent.Executor;

import com.bumptech.glide.util.Executors;

/** Glide's Executors under its compiled name: b runs on the calling thread. */
public final class e_2 {
    public static final Executor b = Executors.directExecutor();

    private e_2() {
    }
}
