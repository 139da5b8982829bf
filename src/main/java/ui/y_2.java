/*
 * Casts an object to a mutable List, throwing ClassCastException when it cannot be one.
 */
package ui;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's mutable-list cast under the name the files call. */
public final class y_2 {
    public static List a(Object obj) {
        return TypeIntrinsics.asMutableList(obj);
    }
}
