// Stand-in for the factory com.google.firebase.datatransport.TransportRegistrar registers, which
// the served class keeps private: the transport factory for the context.
package registrars;

import android.content.Context;

import components.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        com.google.android.datatransport.runtime.TransportRuntime.initialize(container.get(Context.class));
        return com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory("cct");
    }
}
