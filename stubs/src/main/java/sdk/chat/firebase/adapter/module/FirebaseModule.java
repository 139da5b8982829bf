// Stand-in for sdk.chat.firebase.adapter.module.FirebaseModule (the chat SDK's Firebase network
// adapter, not served here): the chat's root path on the backend and its development mode.
package sdk.chat.firebase.adapter.module;

import android.content.Context;

import sdk.chat.core.module.Module;

public class FirebaseModule implements Module {
    private static final FirebaseModule INSTANCE = new FirebaseModule();

    public String firebaseRootPath = "default";
    public boolean developmentModeEnabled;

    public static FirebaseModule shared() {
        return INSTANCE;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getName() {
        return "FirebaseNetworkAdapterModule";
    }

    /**
     * Does nothing in this stub, unlike the Chat SDK's module, which sets up its Firebase network
     * adapter when activated.
     */
    @Override
    public void activate(Context context) {
    }

    public static class Builder {
        private String rootPath = "default";
        private boolean developmentMode;

        public Builder setFirebaseRootPath(String rootPath) {
            this.rootPath = rootPath;
            return this;
        }

        public Builder setDevelopmentModeEnabled(boolean enabled) {
            this.developmentMode = enabled;
            return this;
        }

        public FirebaseModule build() {
            INSTANCE.firebaseRootPath = rootPath;
            INSTANCE.developmentModeEnabled = developmentMode;
            return INSTANCE;
        }
    }

    public boolean enableWebCompatibility;
    public final sdk.chat.firebase.adapter.wrappers.WrapperProvider provider = new sdk.chat.firebase.adapter.wrappers.WrapperProvider();

    /** The module's settings: this module itself. */
    public static FirebaseModule config() {
        return INSTANCE;
    }
}
