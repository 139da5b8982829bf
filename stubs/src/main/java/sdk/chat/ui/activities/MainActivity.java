// Stand-in for the Chat SDK's main screen (sdk.chat.ui.activities.MainActivity, not served here).
package sdk.chat.ui.activities;

public class MainActivity extends BaseActivity {
    public static int T;
}
