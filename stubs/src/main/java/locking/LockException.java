// Stand-in for DataTransport's SynchronizationException (not served here).
package locking;

public class LockException extends RuntimeException {
    public LockException(String message, Throwable cause) {
        super(message, cause);
    }
}
