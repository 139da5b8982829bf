/*
 * Adapts Firebase's component factory for implementers that take this package's container; create
 * wraps a plain container before calling buildComponent.
 */
package components;

/** Firebase's ComponentFactory under a compiled-lambda name: create hands the container to buildComponent. */
public interface ComponentFactory extends com.google.firebase.components.ComponentFactory<Object> {
    Object buildComponent(ComponentContainer container);

    @Override
    default Object create(com.google.firebase.components.ComponentContainer container) {
        // A container that is already this wrapper is passed through as it is, so it is never
        // wrapped twice.
        return buildComponent(container instanceof ComponentContainer ? (ComponentContainer) container : new ComponentContainer(container));
    }
}
