// Stand-in for ExoPlayer's MediaCodecUtil internals (its score provider and codec-string pattern
// are package-private in the served library).
package codecs;

import java.util.regex.Pattern;

public final class PatternUtils {
    public static final Pattern pattern = Pattern.compile("^\\D?(\\d+)$");

    public interface MatchHandler {
        int codecPriority(Object codec);
    }
}
