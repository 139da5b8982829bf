package app.driver.ui;

import android.view.View;

/**
 * Click listener that performs no action.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only reads a static value, so a click changes nothing.
        int i = SettingsBottomSheet.DEFAULT_POSITION;
    }
}
