package ga;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's type checks under the names the files call. */
public final class a_2 {
    public static boolean S0(Object obj) {
        return TypeIntrinsics.isMutableList(obj);
    }
}
