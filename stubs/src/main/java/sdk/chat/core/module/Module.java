// Stand-in for sdk.chat.core.module.Module (the chat SDK, not served here): a part of the chat
// set-up that the SDK activates with the application context.
package sdk.chat.core.module;

import android.content.Context;

public interface Module {
    String getName();

    void activate(Context context) throws Exception;
}
