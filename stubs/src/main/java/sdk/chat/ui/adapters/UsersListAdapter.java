// Stand-in for the Chat SDK's user list (sdk.chat.ui.adapters.UsersListAdapter, not served here):
// whether several users can be picked, and where a picked row goes.
package sdk.chat.ui.adapters;

import io.reactivex.subjects.PublishSubject;
import sdk.chat.core.interfaces.UserListItem;

public class UsersListAdapter {
    public boolean multiSelectEnabled;
    public final ClickRelay onClickRelay = new ClickRelay();

    /** Hands each clicked row to the observers of clicks. */
    public static class ClickRelay {
        public final PublishSubject<UserListItem> clicks = PublishSubject.create();

        public void accept(UserListItem item) {
            clicks.onNext(item);
        }
    }

    private final java.util.List<sdk.chat.core.dao.User> selectedUsers = new java.util.ArrayList<>();

    public java.util.List<sdk.chat.core.dao.User> getSelectedUsers() {
        return selectedUsers;
    }
}
