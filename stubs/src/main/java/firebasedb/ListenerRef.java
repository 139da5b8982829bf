// Stand-in for a chat listener registration on a database path (Firebase Database is not served
// here).
package firebasedb;

public interface ListenerRef {
}
