/*
 * Wraps a Firebase ComponentContainer and forwards every lookup to it, so code written against
 * this class reaches the same components. getProvider adapts the result to TaskResult, and getAll
 * repeats setOf under another name.
 */
package components;

import java.util.Set;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import deferred.TaskResult;

/** Firebase's ComponentContainer under the name the registrar lambdas use: getAll is setOf. */
public final class ComponentContainer implements com.google.firebase.components.ComponentContainer {
    public final com.google.firebase.components.ComponentContainer container;

    public ComponentContainer(com.google.firebase.components.ComponentContainer container) {
        this.container = container;
    }

    @Override
    public <T> T get(Class<T> type) {
        return container.get(type);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public TaskResult getProvider(Class type) {
        // The method reference keeps the provider, not a value, so each get on the returned
        // TaskResult asks the wrapped provider again at that moment.
        Provider provider = container.getProvider(type);
        return provider::get;
    }

    @Override
    public <T> Deferred<T> getDeferred(Class<T> type) {
        return container.getDeferred(type);
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        return container.setOf(type);
    }

    /**
     * Same result as setOf; this is the only method here that does not override Firebase's
     * interface.
     */
    public <T> Set<T> getAll(Class<T> type) {
        return container.setOf(type);
    }

    @Override
    public <T> Provider<Set<T>> setOfProvider(Class<T> type) {
        return container.setOfProvider(type);
    }
}
