// Stand-in for sdk.chat.firebase.adapter.FirebaseEventHandler (the chat SDK, not served here).
package sdk.chat.firebase.adapter;

import sdk.chat.core.base.AbstractEventHandler;

public class FirebaseEventHandler extends AbstractEventHandler {
}
