// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the served Material):
// the exposed dropdown's arrow and popup state around its AutoCompleteTextView.
package app.listeners;

import android.animation.ValueAnimator;
import android.widget.AutoCompleteTextView;

public class DropdownView {
    public final AutoCompleteTextView editText;
    public final ValueAnimator arrowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public boolean dismissed;
    public long lastDismissTime = Long.MAX_VALUE;
    public boolean hasFocus;
    public boolean popupShown;

    public DropdownView(AutoCompleteTextView editText) {
        this.editText = editText;
    }

    /** Brings the arrow in line with the popup state. */
    public void refresh() {
        editText.setActivated(popupShown);
    }

    public void setPopupShown(boolean shown) {
        if (popupShown != shown) {
            popupShown = shown;
            arrowAnimator.cancel();
            arrowAnimator.start();
        }
    }

    /** Opens the popup, or closes it when a tap did not just dismiss it. */
    public void togglePopup() {
        // Material also clears a stale dismissed flag by the time since the last dismiss; here
        // only a further tap clears it.
        if (!dismissed) {
            setPopupShown(!popupShown);
            if (popupShown) {
                editText.requestFocus();
                editText.showDropDown();
            } else {
                editText.dismissDropDown();
            }
        } else {
            dismissed = false;
        }
    }
}
