// Stand-in for Crashlytics' handler while the breadcrumbs are not yet sent on (compiled name
// sa.c_2; not served here): it keeps them.
package sa;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements b_2 {
    public final List<a_2> kept = new ArrayList<>();

    @Override
    public void b(a_2 breadcrumb) {
        kept.add(breadcrumb);
    }
}
