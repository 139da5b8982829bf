/*
 * Click listener for RatingDialogFragment. Action 0 sets the owner's canDismiss to true and calls
 * updateRatingIcons(0). Any other action sets it false and calls updateRatingIcons(4).
 */
package app.dialog;

import android.view.View;

public final class VisibilityClickListener implements View.OnClickListener {
  public final int action;
  public final RatingDialogFragment owner;

  public VisibilityClickListener(RatingDialogFragment owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 enables dismissal; every other value, not just 1, disables it.
    switch(this.action) {
      case 0:
        VisibilityClickListener.enableDismiss(this.owner, view);
        break;
      default:
        VisibilityClickListener.disableDismiss(this.owner, view);
    }
  }

  static void disableDismiss(RatingDialogFragment owner, View view) {
    owner.canDismiss = false;
    owner.updateRatingIcons(4);
  }

  static void enableDismiss(RatingDialogFragment owner, View view) {
    owner.canDismiss = true;
    owner.updateRatingIcons(0);
  }
}
