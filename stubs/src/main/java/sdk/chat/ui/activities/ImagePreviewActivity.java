// Stand-in for the Chat SDK's image preview (sdk.chat.ui.activities.ImagePreviewActivity, not
// served here): whether its background is shown.
package sdk.chat.ui.activities;

public class ImagePreviewActivity extends BaseActivity {
    private boolean backgroundVisible = true;

    public boolean isBackgroundVisible() {
        return backgroundVisible;
    }

    public void setBackgroundVisible(boolean visible) {
        backgroundVisible = visible;
    }
}
