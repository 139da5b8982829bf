// Stand-in for Remote Config's ConfigCacheClient (compiled name bd.d_2; not served here): c the
// values in memory as a task, b the file store; b() gives the values.
package bd;

public class d_2 {
    public v8.j_2<e_2> c;
    public final i_2 b;

    public d_2(i_2 storage) {
        this.b = storage;
    }

    public synchronized v8.j_2<e_2> b() {
        if (c == null) {
            // The file store is never read here; Remote Config's cache loads the values from it on
            // first use.
            c = v8.m_2.e(null);
        }
        return c;
    }

    public synchronized void put(e_2 container) {
        c = v8.m_2.e(container);
    }
}
