// Stand-in for the Chat SDK's private thread list (sdk.chat.ui.fragments.PrivateThreadsFragment,
// not served here).
package sdk.chat.ui.fragments;

public class PrivateThreadsFragment extends ThreadsFragment {
    public static int N0;
}
