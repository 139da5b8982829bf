/*
 * Shares one immutable empty Set; trying to add to it throws UnsupportedOperationException.
 */
package ii;

import java.util.Collections;
import java.util.Set;

/** Kotlin's empty set under the name the notification list reads it by. */
public final class w_2 {
    public static final Set v = Collections.emptySet();

    private w_2() {
    }
}
