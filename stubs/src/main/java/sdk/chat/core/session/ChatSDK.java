// Stand-in for sdk.chat.core.session.ChatSDK (the chat SDK, not served here): one shared
// instance with its settings, its modules and the screens it hands over to. activate starts each
// module with the application context. Users and threads are held in memory in db(); the chat
// user is the signed-in Firebase Auth user.
package sdk.chat.core.session;

import android.content.Context;

import java.lang.ref.WeakReference;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventSource;
import sdk.chat.core.handlers.ContactHandler;
import sdk.chat.core.handlers.MessageHandlers;
import sdk.chat.core.handlers.UploadHandler;
import sdk.chat.core.hook.HookManager;
import sdk.chat.core.handlers.AuthenticationHandler;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.handlers.PushHandler;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.interfaces.UIService;
import sdk.chat.core.module.Module;

public class ChatSDK {
    private static final ChatSDK INSTANCE = new ChatSDK();

    private final ConfigBuilder<ChatSDK> configBuilder = new ConfigBuilder<>(this);
    private final Config<ConfigBuilder<ChatSDK>> config = new Config<>(configBuilder);
    private final UIService ui = new UIService();
    private final StorageManager db = new StorageManager();
    private final ThreadHandler thread = new ThreadHandler();
    private final AuthenticationHandler auth = new AuthenticationHandler();
    private final CoreHandler core = new CoreHandler();
    private final PushHandler push = new PushHandler();
    private final EventSource events = new EventSource();
    private final HookManager hook = new HookManager();
    private final ContactHandler contact = new ContactHandler();
    private final MessageHandlers.ImageMessageHandler imageMessage = new MessageHandlers.ImageMessageHandler();
    private final MessageHandlers.VideoMessageHandler videoMessage = new MessageHandlers.VideoMessageHandler();
    private final UploadHandler upload = new UploadHandler();
    private boolean permissionsRequested;
    private WeakReference<Context> context;
    private boolean active;

    public static ChatSDK shared() {
        return INSTANCE;
    }

    public static Config<ConfigBuilder<ChatSDK>> builder() {
        return INSTANCE.config;
    }

    public static Config<ConfigBuilder<ChatSDK>> config() {
        return INSTANCE.config;
    }

    public static UIService ui() {
        return INSTANCE.ui;
    }

    public static StorageManager db() {
        return INSTANCE.db;
    }

    public static ThreadHandler thread() {
        return INSTANCE.thread;
    }

    public static AuthenticationHandler auth() {
        return INSTANCE.auth;
    }

    public static CoreHandler core() {
        return INSTANCE.core;
    }

    public static PushHandler push() {
        return INSTANCE.push;
    }

    /** The chat user of the signed-in Firebase user; null while nobody is signed in. */
    public static User currentUser() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        return firebaseUser == null ? null : INSTANCE.db.fetchOrCreateUser(firebaseUser.getUid());
    }

    public static Context ctx() {
        return INSTANCE.context == null ? null : INSTANCE.context.get();
    }

    public static boolean isActive() {
        return INSTANCE.active;
    }

    public void activate(Context context) throws Exception {
        this.context = new WeakReference<>(context.getApplicationContext());
        for (Module module : configBuilder.modules) {
            module.activate(context);
        }
        active = true;
    }

    public static EventSource events() {
        return INSTANCE.events;
    }

    public static HookManager hook() {
        return INSTANCE.hook;
    }

    public static ContactHandler contact() {
        return INSTANCE.contact;
    }

    public static MessageHandlers.ImageMessageHandler imageMessage() {
        return INSTANCE.imageMessage;
    }

    public static MessageHandlers.VideoMessageHandler videoMessage() {
        return INSTANCE.videoMessage;
    }

    public static UploadHandler upload() {
        return INSTANCE.upload;
    }

    /** The profile pictures module's handler; that module is not added here, so there is none. */
    public static sdk.chat.core.handlers.ProfilePicturesHandler profilePictures() {
        return null;
    }

    public static String currentUserID() {
        User user = currentUser();
        return user == null ? null : user.getEntityID();
    }

    public static String getString(int resId) {
        return ctx().getString(resId);
    }

    public static Exception getException(int resId) {
        return new Exception(getString(resId));
    }

    public void permissionsRequested() {
        permissionsRequested = true;
    }

    public boolean hasRequestedPermissions() {
        return permissionsRequested;
    }
}
