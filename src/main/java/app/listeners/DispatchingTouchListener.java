/*
 * Handles touches for two kinds of target. Kind 0 toggles a DropdownView's popup on finger-up,
 * using a 300 ms window after the last dismissal; any other kind belongs to an
 * ImagePreviewActivity.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import sdk.chat.ui.activities.ImagePreviewActivity;

public final class DispatchingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DispatchingTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                DropdownView self = (DropdownView) target;
                self.getClass();
                // With a dismissal at t=1000 and finger-up at t=1200, elapsed is 200, which is
                // inside 0..300, so dismissed stays true. Outside that window it is cleared.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = System.currentTimeMillis() - self.lastDismissTime;
                    if (!(elapsed >= 0 && elapsed <= 300)) {
                        self.dismissed = false;
                    }
                    self.togglePopup();
                    self.dismissed = true;
                    self.lastDismissTime = System.currentTimeMillis();
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            }
            default: {
                ImagePreviewActivity self = (ImagePreviewActivity) target;
                // A touch becomes a click only while the background is hidden; otherwise it is
                // consumed.
                if (!self.isBackgroundVisible()) {
                    return view.performClick();
                }
                return true;
            }
        }
    }
}
