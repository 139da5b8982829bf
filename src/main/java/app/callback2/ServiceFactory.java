/*
 * Builds a BookingViewModel each time get() is called, pulling one value from each of nine
 * providers. The clock and timer providers are fixed to static instances inside the constructor,
 * so callers supply only seven providers. No instance is cached here, so any reuse of dependencies
 * depends on what the providers return.
 */
package app.callback2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements y4.b_2 {
    public final gi.a_2<Context> contextProvider;
    public final gi.a_2<x4.e_2> configProvider;
    public final gi.a_2<d5.d_2> storeProvider;
    public final gi.a_2<Prefs> prefsProvider;
    public final gi.a_2<Executor> executorProvider;
    public final gi.a_2<e5.b_2> eventStoreProvider;
    public final gi.a_2<f5.a_2> clockProvider;
    public final gi.a_2<f5.a_2> timerProvider;
    public final gi.a_2<d5.c_2> cacheProvider;

    /**
     * Java evaluates the arguments left to right, so the providers are queried once each in the
     * listed order, and every call returns a fresh view model.
     */
    @Override
    public final Object get() {
        return new BookingViewModel(
                contextProvider.get(),
                configProvider.get(),
                storeProvider.get(),
                prefsProvider.get(),
                executorProvider.get(),
                eventStoreProvider.get(),
                clockProvider.get(),
                timerProvider.get(),
                cacheProvider.get());
    }

    public ServiceFactory(
            gi.a_2<Context> contextProvider,
            gi.a_2<x4.e_2> configProvider,
            gi.a_2<d5.d_2> storeProvider,
            d2.g_2 prefsProvider,
            gi.a_2<Executor> executorProvider,
            gi.a_2<e5.b_2> eventStoreProvider,
            gi.a_2<d5.c_2> cacheProvider) {
        // These static instances are stored in fields typed gi.a_2<f5.a_2>, and their get() calls
        // supply the clock and timer arguments.
        f5.b_2 clock = f5.b_2.a_2.a;
        f5.c_2 timer = f5.c_2.a_2.a;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        // prefsProvider arrives typed as d2.g_2 and is stored in a gi.a_2<Prefs> field.
        this.prefsProvider = prefsProvider;
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clock;
        this.timerProvider = timer;
        this.cacheProvider = cacheProvider;
    }

}
