// Stand-in for the Chat SDK's profile menu options (sdk.chat.core.utils.ProfileOption, not served
// here).
package sdk.chat.core.utils;

public enum ProfileOption {
    blockChat, unblockChat, report
}
