// Stand-in for Firebase Performance's CpuMetricReading (not served here).
package yc;

public class CpuReading {
    public final long timestampMicros;
    public final long cpuMicros;

    public CpuReading(long timestampMicros, long cpuMicros) {
        this.timestampMicros = timestampMicros;
        this.cpuMicros = cpuMicros;
    }
}
