// Stand-in for Crashlytics' native component holder (compiled name qa.b_2; not served here): b is
// the component once it is available.
package qa;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
