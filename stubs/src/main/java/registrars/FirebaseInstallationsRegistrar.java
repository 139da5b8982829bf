// Stand-in for the factory com.google.firebase.installations.FirebaseInstallationsRegistrar
// registers, which the served class keeps private.
package registrars;

import components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return container.get(com.google.firebase.installations.FirebaseInstallationsApi.class);
    }
}
