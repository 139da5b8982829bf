// Stand-in for the Chat SDK's profile menu options (sdk.chat.core.utils.ProfileOption, not served
// here).
package sdk.chat.core.utils;

public enum ProfileOption {
    blockChat, unblockChat, report;

    /** What an option does for the user it is shown for. */
    public interface Executor {
        void execute(android.app.Activity activity, String userEntityID);
    }

    /** Whether an option is shown on a user's profile. */
    public interface Decision {
        boolean showFor(sdk.chat.core.dao.User user);
    }
}
