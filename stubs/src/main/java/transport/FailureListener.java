// Stand-in for Play services' OnFailureListener under a chat name.
package transport;

public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
