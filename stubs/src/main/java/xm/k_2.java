// Stand-in for the chat SDK's logger (compiled name xm.k_2; not served here).
package xm;

import android.util.Log;

public final class k_2 {
    private k_2() {
    }

    public static void b(String message) {
        Log.d("ChatSDK", message);
    }
}
