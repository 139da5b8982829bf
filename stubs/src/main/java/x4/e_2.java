// Stand-in for DataTransport's BackendRegistry (compiled name x4.e_2; not served here): the
// backends by name.
package x4;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Map<String, Object> backends = new HashMap<>();

    public Object get(String name) {
        return backends.get(name);
    }
}
