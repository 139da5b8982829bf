// Stand-in for sdk.chat.core.session.ConfigBuilder (the chat SDK, not served here): collects the
// modules that ChatSDK.activate starts.
package sdk.chat.core.session;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.module.Module;

public class ConfigBuilder<T> {
    private final T onBuild;
    final List<Module> modules = new ArrayList<>();

    public ConfigBuilder(T onBuild) {
        this.onBuild = onBuild;
    }

    public ConfigBuilder<T> addModule(Module module) {
        modules.add(module);
        return this;
    }

    public T build() {
        return onBuild;
    }
}
