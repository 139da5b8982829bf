// Stand-in for an unidentified library observer (not served here): refresh brings its state up to
// date with the time of the call.
package app.work;

public class StateObserver {
    public long refreshedAt;

    public void refresh() {
        refreshedAt = System.currentTimeMillis();
    }
}
