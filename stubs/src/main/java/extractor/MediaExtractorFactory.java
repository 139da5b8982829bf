// Stand-in for ExoPlayer's ExtractorsFactory as the compiled lambdas implement it.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface MediaExtractorFactory {
    MediaExtractor[] getInterceptors(Uri uri, Map map);
}
