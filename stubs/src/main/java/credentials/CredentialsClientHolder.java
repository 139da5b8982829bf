// Stand-in for Play services' CredentialsClient (not served here): apiClient is its client.
package credentials;

import apiclient.ApiClient;

public class CredentialsClientHolder {
    public final ApiClient apiClient = new ApiClient();
}
