// Stand-in for sdk.chat.firebase.ui.FirebaseUIModule (the chat SDK's sign-in screens module, not
// served here): the sign-in providers it offers.
package sdk.chat.firebase.ui;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import sdk.chat.core.module.Module;

public class FirebaseUIModule implements Module {
    public List<String> providers;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getName() {
        return "FirebaseUIModule";
    }

    @Override
    public void activate(Context context) {
    }

    public static class Builder {
        private final FirebaseUIModule module = new FirebaseUIModule();

        public Builder setProviders(String... providers) {
            module.providers = Arrays.asList(providers);
            return this;
        }

        public FirebaseUIModule build() {
            return module;
        }
    }

    /** The sign-in screens' client, which signs out of the providers. */
    public authui.AuthUiClient authUI() {
        return new authui.AuthUiClient();
    }
}
