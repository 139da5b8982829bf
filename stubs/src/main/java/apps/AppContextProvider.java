// Stand-in for FirebaseApp under another name (not served here): getKey is its persistence key.
package apps;

public class AppContextProvider {
    public final String key;

    public AppContextProvider(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
