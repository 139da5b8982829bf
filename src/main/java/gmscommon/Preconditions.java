/*
 * Returns the value unchanged when it is not null; otherwise Play services' check throws a
 * NullPointerException carrying the message.
 */
package gmscommon;

/** Play services' Preconditions under a chat name. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }
}
