/*
 * Builder that starts from the shared default ExtensionRegistryDefault instance; either
 * constructor gives the same starting state.
 */
package auth.operation;

/**
 * Builder for {@link ExtensionRegistryDefault} messages.
 */
public final class DefaultExtensionRegistry extends AbstractMessageBuilder {
    public DefaultExtensionRegistry() {
        super(ExtensionRegistryDefault.getDefaultInstance());
    }

    public DefaultExtensionRegistry(int unused) {
        super(ExtensionRegistryDefault.getDefaultInstance());
    }
}
