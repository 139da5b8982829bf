// Stand-in for Firebase's LibraryVersion (package-private in the served firebase-common 20.0.0):
// a library name and version.
package versions;

/**
 * Lacks Firebase's value equality, so equal name/version pairs stay distinct.
 */
public class LibraryVersion {
    private final String libraryName;
    private final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }
}
