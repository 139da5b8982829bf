/*
 * Holder that bundles an executor, a storage object, preferences and an event bus; each field is
 * final and set once in the constructor.
 */
package app.callback2;

import java.util.concurrent.Executor;

public final class ServiceDependencies {
      public final Executor executor;
      public final d5.d_2 storage;
      public final Prefs prefs;
      public final e5.b_2 eventBus;

    public ServiceDependencies(Executor executor, d5.d_2 storage, Prefs prefs, e5.b_2 eventBus) {
        this.executor = executor;
        this.storage = storage;
        this.prefs = prefs;
        this.eventBus = eventBus;
    }
}
