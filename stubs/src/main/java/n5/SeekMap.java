// Stand-in for ExoPlayer's SeekMap (not served here).
package n5;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();

    /** A seek map of a stream that cannot be sought. */
    final class Unseekable implements SeekMap {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }
    }
}
