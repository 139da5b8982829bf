package auth.operation;

import collection.KeyValueMap;

/**
 * 指向IdentityToolkit API的完全有资格的URL。
 */
public final class IdentityToolkitUrls {
    public static final KeyValueMap pendingRequests;
    public static final KeyValueMap listeners;

    static {
        pendingRequests = new KeyValueMap<>();
        listeners = new KeyValueMap<>();
    }

    /**
     * Returns the RelyingParty endpoint URL.
     *
     * @param method key looked up in {@link #pendingRequests}
     */
    public static String getRelyingPartyUrl(String method) {
        EndpointOverride backendFirebaseAppName;
        // Lookups lock on the map itself.
        synchronized (pendingRequests) {
            backendFirebaseAppName = (EndpointOverride) pendingRequests.getOrDefault(method, null);
        }
        if (backendFirebaseAppName != null) {
            // a registered entry ends in a NullPointerException
            throw null;
        }
        // If no entry exists for method, the same base URL is returned for every method, and
        // method is never appended.
        StringBuilder sb = new StringBuilder();
        sb.append("https://");
        sb.append("www.googleapis.com");
        sb.append("/identitytoolkit/v3/relyingparty");
        return sb.toString();
    }

}
