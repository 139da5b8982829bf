// Stand-in for sdk.chat.core.interfaces.UIService (the chat SDK, not served here): the screens
// the chat hands over to.
package sdk.chat.core.interfaces;

import android.app.Activity;

public class UIService {
    private Class<? extends Activity> mainActivity;

    public void setMainActivity(Class<? extends Activity> mainActivity) {
        this.mainActivity = mainActivity;
    }

    public Class<? extends Activity> getMainActivity() {
        return mainActivity;
    }
}
