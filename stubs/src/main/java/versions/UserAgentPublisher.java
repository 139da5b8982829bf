// Stand-in for Firebase's DefaultUserAgentPublisher (package-private constructor in the served
// library): the library versions as "name/version" words.
package versions;

import java.util.Set;

public class UserAgentPublisher implements UserAgentSource {
    private final Set<LibraryVersion> versions;
    private final VersionRegistry registry;

    public UserAgentPublisher(Set<LibraryVersion> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    @Override
    public String getUserAgent() {
        // Rebuilt on each call, whereas Firebase's DefaultUserAgentPublisher builds this part once
        // in its constructor.
        String agent = toUserAgent(versions);
        Set<LibraryVersion> registered = registry.getRegisteredVersions();
        return registered.isEmpty() ? agent : agent + ' ' + toUserAgent(registered);
    }

    private static String toUserAgent(Set<LibraryVersion> versions) {
        StringBuilder agent = new StringBuilder();
        for (LibraryVersion version : versions) {
            if (agent.length() > 0) {
                agent.append(' ');
            }
            agent.append(version.getLibraryName()).append('/').append(version.getVersion());
        }
        return agent.toString();
    }
}
