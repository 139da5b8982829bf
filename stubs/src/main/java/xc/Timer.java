// Stand-in for Firebase Performance's Timer (not served here).
package xc;

public class Timer {
    public final long startMicros = System.nanoTime() / 1000;

    public long getDurationMicros() {
        return System.nanoTime() / 1000 - startMicros;
    }
}
