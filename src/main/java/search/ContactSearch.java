/*
 * Holds only the listener type that search results are delivered through; the outer class has no
 * members.
 */
package search;

import sdk.chat.core.dao.User;

/** The chat user search: each match, then the end of the search. */
public final class ContactSearch {
    public interface Listener extends listeners.SearchState {
        void onMatch(User user);

        void onComplete();
    }
}
