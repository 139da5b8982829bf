// Stand-in for a Crashlytics breadcrumb (compiled name sa.a_2; not served here).
package sa;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
