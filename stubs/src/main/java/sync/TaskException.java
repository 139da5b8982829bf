// Stand-in for DataTransport's SynchronizationException (not served here): the lock could not be
// taken.
package sync;

public class TaskException extends RuntimeException {
    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
