/*
 * Holds a version extractor type that reads a library version from a Context; it adds nothing to
 * Firebase's.
 */
package versioning;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

/** Firebase's LibraryVersionComponent under a compiled-lambda name. */
public final class LibraryVersion {
    public interface Extractor extends LibraryVersionComponent.VersionExtractor<Context> {
    }
}
