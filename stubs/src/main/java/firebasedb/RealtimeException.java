// Stand-in for Firebase Realtime Database's DatabaseException (not served here).
package firebasedb;

public class RealtimeException extends RuntimeException {
    public RealtimeException(String message) {
        super(message);
    }
}
