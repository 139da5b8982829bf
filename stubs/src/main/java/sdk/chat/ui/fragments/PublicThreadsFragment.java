// Stand-in for the chat UI's public threads list (sdk.chat.ui.fragments.PublicThreadsFragment,
// not served here).
package sdk.chat.ui.fragments;

public class PublicThreadsFragment extends ThreadsFragment {
    public static int N0;
}
