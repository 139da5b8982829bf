// Stand-in for Firebase Performance's MemoryGaugeCollector (not served here): the heap in use.
package vc;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MemoryCollector {
    public final ConcurrentLinkedQueue<yc.MemoryReading> readings = new ConcurrentLinkedQueue<>();

    public yc.MemoryReading readSample(xc.Timer timer) {
        Runtime runtime = Runtime.getRuntime();
        return new yc.MemoryReading(timer.getDurationMicros(), (runtime.totalMemory() - runtime.freeMemory()) / 1024);
    }
}
