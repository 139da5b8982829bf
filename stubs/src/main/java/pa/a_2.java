// Stand-in for Crashlytics' breadcrumb router (compiled name pa.a_2; not served here): b the
// handler, c the breadcrumbs kept while b is the keeping one.
package pa;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public sa.b_2 b = new sa.c_2();
    public final List<sa.a_2> c = new ArrayList<>();
}
