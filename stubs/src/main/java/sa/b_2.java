// Stand-in for Crashlytics' breadcrumb handler (compiled name sa.b_2; not served here).
package sa;

public interface b_2 {
    void b(a_2 breadcrumb);
}
