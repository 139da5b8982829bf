/*
 * Lets implementers write extractValue; Firebase calls extract, which passes the Context on
 * unchanged and returns the version string as it is.
 */
package versions;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

/** Firebase's LibraryVersionComponent under a compiled-lambda name. */
public final class VersionComponent {
    /** The version extractor: extract hands the context to extractValue. */
    public interface Extractor extends LibraryVersionComponent.VersionExtractor<Context> {
        String extractValue(Context context);

        @Override
        default String extract(Context context) {
            return extractValue(context);
        }
    }
}
