// Stand-in for Firebase Realtime Database's DatabaseError (not served here).
package firebasedb;

public class RealtimeError {
    public final int code;
    public final String message;

    public RealtimeError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public RealtimeException toException() {
        // Lacks the "Firebase Database error: " prefix that Firebase adds.
        return new RealtimeException(message);
    }
}
