/*
 * Binds the image, divider, reply text, cancel button and root layout of a ReplyView to its fields
 * by resource id, and clears them all on unbind. Passing only the target searches the target's own
 * hierarchy.
 */
package sdk.chat.ui.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sdk.chat.ui.R;

public class ReplyView_ViewBinding implements Unbinder {
  public ReplyView target;

  public ReplyView_ViewBinding(ReplyView target) {
    this(target, target);
  }

  public ReplyView_ViewBinding(ReplyView target, View source) {
    this.target = target;

    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    // The divider is kept as a plain View, so unlike the others it skips the cast and any view
    // class satisfies it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.replyTextView = Utils.castView(Utils.findRequiredView(source, R.id.replyTextView, "field 'replyTextView'"), R.id.replyTextView, "field 'replyTextView'", TextView.class);
    target.cancelButton = Utils.castView(Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton'"), R.id.cancelButton, "field 'cancelButton'", ImageButton.class);
    target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ReplyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeat call hits the
    // cleared-bindings check.
    this.target = null;

    target.imageView = null;
    target.divider = null;
    target.replyTextView = null;
    target.cancelButton = null;
    target.root = null;
  }
}
