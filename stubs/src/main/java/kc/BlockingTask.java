// Stand-in for a Firebase Messaging blocking call (not served here).
package kc;

import java.util.concurrent.Callable;

public class BlockingTask {
    public final Callable<Object> work;

    public BlockingTask(Callable<Object> work) {
        this.work = work;
    }

    public Object execute() throws Exception {
        return work.call();
    }
}
