/*
 * Wires the photo view, progress bar, save button and popup container of a PopupImageView to their
 * fields, and nulls them out on unbind. The single-argument constructor uses the view itself as
 * the search root.
 */
package sdk.chat.ui.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sdk.chat.ui.R;

public class PopupImageView_ViewBinding implements Unbinder {
  public PopupImageView target;

  public PopupImageView_ViewBinding(PopupImageView target) {
    this(target, target);
  }

  public PopupImageView_ViewBinding(PopupImageView target, View source) {
    this.target = target;

    // Every field is required: a missing id or a wrong view class throws here, so a layout change
    // must keep all four ids and their types.
    target.photoView = Utils.castView(Utils.findRequiredView(source, R.id.photoView, "field 'photoView'"), R.id.photoView, "field 'photoView'", PhotoView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.popupView = Utils.castView(Utils.findRequiredView(source, R.id.popupView, "field 'popupView'"), R.id.popupView, "field 'popupView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PopupImageView target = this.target;
    // A null target means the bindings were already cleared, so unbind works only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.progressBar = null;
    target.fab = null;
    target.popupView = null;
  }
}
