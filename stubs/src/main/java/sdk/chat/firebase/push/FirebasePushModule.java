// Stand-in for sdk.chat.firebase.push.FirebasePushModule (the chat SDK's push module, not served
// here).
package sdk.chat.firebase.push;

import android.content.Context;

import sdk.chat.core.module.Module;

public class FirebasePushModule implements Module {
    private static final FirebasePushModule INSTANCE = new FirebasePushModule();

    public static FirebasePushModule shared() {
        return INSTANCE;
    }

    @Override
    public String getName() {
        return "FirebasePushModule";
    }

    /**
     * Does nothing here; the Chat SDK's module sets its push handler when activated.
     */
    @Override
    public void activate(Context context) {
    }
}
