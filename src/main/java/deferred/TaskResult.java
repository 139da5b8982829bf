package deferred;

/** Firebase's inject Provider under the name the component lambdas use. */
public interface TaskResult extends com.google.firebase.inject.Provider<Object> {
}
