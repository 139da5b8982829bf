// Stand-in for Firebase A/B Testing (compiled name ha.b_2; not served here): b replaces the running
// experiments.
package ha;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<Object> experiments = new ArrayList<>();

    /**
     * Never throws here, unlike A/B Testing, which throws when Analytics is missing.
     */
    public synchronized void b(ArrayList<?> replacement) throws a_2 {
        experiments.clear();
        experiments.addAll(replacement);
    }
}
