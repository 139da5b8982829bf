/*
 * One shared empty list from Kotlin; calling add on it throws.
 */
package collections;

import java.util.List;

/** Kotlin's EmptyList under a compiled name. */
public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
