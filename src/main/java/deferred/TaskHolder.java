/*
 * Two adapters let code receive a Firebase Deferred's provider as a TaskResult. Each implements
 * DeferredHandler.handle by wrapping the Provider in a method reference and passing that on; the
 * outer class only groups them.
 */
package deferred;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Firebase's Deferred under the name the component lambdas use. */
public final class TaskHolder {
    /** Deferred.DeferredHandler: handle hands the provider to onStart. */
    public interface TaskListener extends Deferred.DeferredHandler<Object> {
        void onStart(TaskResult result);

        @Override
        default void handle(Provider<Object> provider) {
            onStart(provider::get);
        }
    }

    /** Deferred.DeferredHandler under its other compiled name: handle takes the provider as TaskResult. */
    public interface Handler extends Deferred.DeferredHandler<Object> {
        void handle(TaskResult result);

        @Override
        default void handle(Provider<Object> provider) {
            // The cast selects the TaskResult overload, since both overloads could take
            // provider::get. Landing back on this Provider overload would loop forever.
            handle((TaskResult) provider::get);
        }
    }
}
