// DataTransport's SynchronizationException under the name the event store's lambdas use.
package errors;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public class StorageException extends SynchronizationException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
