// Stand-in for sdk.chat.core.hook.AsyncExecutor (the chat SDK, not served here): a hook whose work
// runs as a Completable.
package sdk.chat.core.hook;

import java.util.Map;

public interface AsyncExecutor {
    ih.a_2 executeAsync(Map data);
}
