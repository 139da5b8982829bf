// Stand-in for DataTransport's work scheduler factory (compiled name d2.g_2; not served here).
package d2;

import app.callback2.Prefs;

public final class g_2 implements gi.a_2<Prefs> {
    private final Prefs prefs = new Prefs();

    @Override
    public Prefs get() {
        return prefs;
    }
}
