// Stand-in for sdk.chat.ui.module.UIModule (the chat SDK's UI, not served here): the chat screens'
// module and its settings.
package sdk.chat.ui.module;

import android.content.Context;

import sdk.chat.core.module.Module;

public class UIModule implements Module {
    private static final UIModule INSTANCE = new UIModule();

    private final UIConfig<UIModule> config = new UIConfig<>(this);

    public static UIModule shared() {
        return INSTANCE;
    }

    public static UIConfig<UIModule> builder() {
        return INSTANCE.config;
    }

    public static UIConfig<UIModule> config() {
        return INSTANCE.config;
    }

    @Override
    public String getName() {
        return "ChatUIModule";
    }

    /**
     * activate has an empty body here, so nothing is set up, whereas the Chat SDK's UI module sets
     * up its screens and UI service when it is activated.
     */
    @Override
    public void activate(Context context) {
    }
}
