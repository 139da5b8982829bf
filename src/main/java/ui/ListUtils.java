/*
 * Copies an iterable into a list, so later changes to the source do not show in the result.
 */
package ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's toList (a copy of a list) under the name the terms-list observers call. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
