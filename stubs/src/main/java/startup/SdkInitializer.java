package startup;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for the chat backend's database client (Firebase Realtime Database, which is not
 * served): one instance per FirebaseApp, whose disk persistence the app turns off at start.
 */
public final class SdkInitializer {
    private static final java.util.Map<String, SdkInitializer> INSTANCES = new java.util.HashMap<>();

    public boolean enabled = true;

    public static synchronized SdkInitializer getInstance(FirebaseApp app) {
        SdkInitializer instance = INSTANCES.get(app.getName());
        if (instance == null) {
            instance = new SdkInitializer();
            INSTANCES.put(app.getName(), instance);
        }
        return instance;
    }

    /**
     * Just stores the flag; Firebase's setPersistenceEnabled throws if called after the instance
     * is used.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
