// Stand-in for Crashlytics' executors (compiled name ta.l0_2; not served here): a runs the
// background work.
package ta;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private l0_2() {
    }
}
