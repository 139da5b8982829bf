/*
 * L1 and O1 copy any Iterable into a new mutable List or Set; O1 drops duplicates and keeps the
 * order in which values first appear.
 */
package ii;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection copies under the names the files call. */
public final class s_2 {
    public static List L1(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static Set O1(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
