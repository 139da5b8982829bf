// Stand-in for Firebase's GlobalLibraryVersionRegistrar (its constructor and registered set are
// package-private in the served library): versions registered at run time.
package versions;

import java.util.HashSet;
import java.util.Set;

public class VersionRegistry {
    /**
     * Null until assigned; Firebase's getInstance() creates the registrar lazily.
     */
    public static volatile VersionRegistry instance;

    private final Set<LibraryVersion> versions = new HashSet<>();

    public synchronized void registerVersion(String name, String version) {
        versions.add(new LibraryVersion(name, version));
    }

    public synchronized Set<LibraryVersion> getRegisteredVersions() {
        return new HashSet<>(versions);
    }
}
