/*
 * Static forwards to Kotlin's toSet, which keeps first-seen order and drops duplicates, and to
 * firstOrNull, which returns null for an empty list.
 */
package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the name the Java files call them by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }
}
