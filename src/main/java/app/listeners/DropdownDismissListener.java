/*
 * Whenever the dropdown popup closes, sets the DropdownView's dismissed flag and dismissal time,
 * then marks its popup as not shown.
 */
package app.listeners;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownView owner;

    public DropdownDismissListener(DropdownView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.dismissed = true;
        owner.lastDismissTime = System.currentTimeMillis();
        owner.setPopupShown(false);
    }
}
