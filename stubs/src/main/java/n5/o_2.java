// Stand-in for ExoPlayer's FlacStreamMetadata (compiled name n5.o_2; not served here): e the
// sample rate, j the total samples.
package n5;

public class o_2 {
    public final int e;
    public final long j;

    public o_2(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
