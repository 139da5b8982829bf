// Stand-in for ExoPlayer's MediaCodecUtil (compiled name y5.o_2; not served here): a is the codec
// profile pattern, b_2 the decoder query error, f_2 the codec score.
package y5;

import java.util.regex.Pattern;

public final class o_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private o_2() {
    }

    public static class b_2 extends Exception {
        public b_2(String message) {
            super(message);
        }
    }

    public interface f_2 {
        int e(Object codecInfo);
    }
}
