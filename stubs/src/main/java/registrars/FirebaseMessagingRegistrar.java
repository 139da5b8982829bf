// Stand-in for the factory com.google.firebase.messaging.FirebaseMessagingRegistrar registers,
// which the served class keeps private.
package registrars;

import components.ComponentContainer;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return container.get(com.google.firebase.messaging.FirebaseMessaging.class);
    }
}
