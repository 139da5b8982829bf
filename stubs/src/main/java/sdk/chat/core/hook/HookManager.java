// Stand-in for the chat SDK's hook registry (ChatSDK.hook(), not served here): the executors added
// under a hook name run in turn when the hook is executed.
package sdk.chat.core.hook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public class HookManager {
    private final Map<String, List<AsyncExecutor>> hooks = new HashMap<>();

    public synchronized void addHook(AsyncExecutor executor, String name) {
        List<AsyncExecutor> list = hooks.get(name);
        if (list == null) {
            list = new ArrayList<>();
            hooks.put(name, list);
        }
        list.add(executor);
    }

    public synchronized ih.a_2 executeHook(String name, Map data) {
        List<CompletableSource> work = new ArrayList<>();
        List<AsyncExecutor> list = hooks.get(name);
        if (list != null) {
            for (AsyncExecutor executor : list) {
                work.add(executor.executeAsync(data));
            }
        }
        return ih.a_2.of(Completable.concat(work));
    }
}
