// Stand-in for Firebase Realtime Database's DatabaseReference writes under a chat name (not
// served here).
package firebasedb;

public interface WritableDatabaseRef {
    void setValue(Object value, cb.e_2.CompletionListener listener);
}
