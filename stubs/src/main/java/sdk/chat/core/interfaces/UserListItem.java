// Stand-in for the Chat SDK's interface (sdk.chat.core.interfaces.UserListItem, not served here):
// a row of a user list.
package sdk.chat.core.interfaces;

public interface UserListItem {
}
