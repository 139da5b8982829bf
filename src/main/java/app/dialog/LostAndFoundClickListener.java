/*
 * Forwards any click to LostAndFoundDialog's static listener, passing the static
 * mLostAndFoundModel as it stands at click time.
 */
package app.dialog;

import android.view.View;

public final class LostAndFoundClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    LostAndFoundDialog.listener.onItemSelected(LostAndFoundDialog.mLostAndFoundModel);
  }
}
