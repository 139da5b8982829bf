// Stand-in for sdk.chat.core.session.ChatSDK (the chat SDK, not served here): one shared
// instance with its settings, its modules and the screens it hands over to. activate starts each
// module with the application context.
package sdk.chat.core.session;

import android.content.Context;

import java.lang.ref.WeakReference;

import sdk.chat.core.interfaces.UIService;
import sdk.chat.core.module.Module;

public class ChatSDK {
    private static final ChatSDK INSTANCE = new ChatSDK();

    private final ConfigBuilder<ChatSDK> configBuilder = new ConfigBuilder<>(this);
    private final Config<ConfigBuilder<ChatSDK>> config = new Config<>(configBuilder);
    private final UIService ui = new UIService();
    private WeakReference<Context> context;
    private boolean active;

    public static ChatSDK shared() {
        return INSTANCE;
    }

    public static Config<ConfigBuilder<ChatSDK>> builder() {
        return INSTANCE.config;
    }

    public static Config<ConfigBuilder<ChatSDK>> config() {
        return INSTANCE.config;
    }

    public static UIService ui() {
        return INSTANCE.ui;
    }

    public static Context ctx() {
        return INSTANCE.context == null ? null : INSTANCE.context.get();
    }

    public static boolean isActive() {
        return INSTANCE.active;
    }

    public void activate(Context context) throws Exception {
        this.context = new WeakReference<>(context.getApplicationContext());
        for (Module module : configBuilder.modules) {
            module.activate(context);
        }
        active = true;
    }
}
