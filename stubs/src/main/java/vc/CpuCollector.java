// Stand-in for Firebase Performance's CpuGaugeCollector (not served here): the process' CPU time.
package vc;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuCollector {
    public final ConcurrentLinkedQueue<yc.CpuReading> readings = new ConcurrentLinkedQueue<>();

    public yc.CpuReading readSample(xc.Timer timer) {
        return new yc.CpuReading(timer.getDurationMicros(), android.os.Process.getElapsedCpuTime() * 1000);
    }
}
