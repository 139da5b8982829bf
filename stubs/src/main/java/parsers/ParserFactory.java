// Stand-in for ExoPlayer's ExtractorsFactory as the compiled lambdas implement it.
package parsers;

import android.net.Uri;

import java.util.Map;

public interface ParserFactory {
    ContainerParser[] getInterceptors(Uri uri, Map map);
}
