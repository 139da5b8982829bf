// Stand-in for sdk.chat.firebase.upload.FirebaseUploadModule (the chat SDK's file upload module,
// not served here).
package sdk.chat.firebase.upload;

import android.content.Context;

import sdk.chat.core.module.Module;

public class FirebaseUploadModule implements Module {
    private static final FirebaseUploadModule INSTANCE = new FirebaseUploadModule();

    public static FirebaseUploadModule shared() {
        return INSTANCE;
    }

    @Override
    public String getName() {
        return "FirebaseUploadModule";
    }

    /**
     * Does nothing here; the Chat SDK's module sets its upload handler when activated.
     */
    @Override
    public void activate(Context context) {
    }
}
