// Stand-in for Firebase Performance's AndroidMemoryReading (not served here).
package yc;

public class MemoryReading {
    public final long timestampMicros;
    public final long usedKb;

    public MemoryReading(long timestampMicros, long usedKb) {
        this.timestampMicros = timestampMicros;
        this.usedKb = usedKb;
    }
}
