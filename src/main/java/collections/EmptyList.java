/*
 * One shared immutable empty list; add or set on it throws UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's empty list under the name these files use. */
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
