// Stand-in for Crashlytics' analytics event receiver (compiled name ra.a_2; not served here).
package ra;

import android.os.Bundle;

public interface a_2 {
    void t0(Bundle params);
}
