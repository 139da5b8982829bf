/*
 * Each beginTransaction call builds a fresh a_2 on manager, and nothing is cached.
 */
package app.util;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

/** A new transaction of the fragment manager, as the compiled code starts one. */
public final class FragmentTransactionsKt {
    private FragmentTransactionsKt() {
    }

    public static a_2 beginTransaction(FragmentManager manager, FragmentManager owner) {
        return new a_2(manager);
    }
}
