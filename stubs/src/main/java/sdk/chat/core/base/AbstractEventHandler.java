// Stand-in for sdk.chat.core.base.AbstractEventHandler (the chat SDK, not served here): the
// subscriptions of the chat's event listening.
package sdk.chat.core.base;

import sdk.guru.common.DisposableMap;

public abstract class AbstractEventHandler {
    public final DisposableMap dm = new DisposableMap();
}
