/*
 * Copies focus changes into the DropdownView and refreshes it. Losing focus also hides the popup
 * and clears the dismissed flag.
 */
package app.listeners;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final DropdownView owner;

    public FocusChangeListener(DropdownView owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        owner.hasFocus = hasFocus;
        owner.refresh();
        if (!hasFocus) {
            owner.setPopupShown(false);
            owner.dismissed = false;
        }
    }
}
