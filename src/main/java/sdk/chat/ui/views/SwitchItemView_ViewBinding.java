/*
 * Binds the icon, label, switch and root row of a SwitchItemView to its fields, and nulls them on
 * unbind. Construction with only the target looks up the ids inside the target itself.
 */
package sdk.chat.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sdk.chat.ui.R;

public class SwitchItemView_ViewBinding implements Unbinder {
  public SwitchItemView target;

  public SwitchItemView_ViewBinding(SwitchItemView target, View source) {
    this.target = target;

    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
    // The switch id must resolve to a SwitchCompat or a subclass; any other type throws when cast.
    target.switchMaterial = Utils.castView(Utils.findRequiredView(source, R.id.switchMaterial, "field 'switchMaterial'"), R.id.switchMaterial, "field 'switchMaterial'", SwitchCompat.class);
    target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", LinearLayout.class);
  }

  public SwitchItemView_ViewBinding(SwitchItemView target) {
    this(target, target);
  }

  @Override
  public void unbind() {
    SwitchItemView target = this.target;
    // Unbinding twice throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.switchMaterial = null;
    target.root = null;
  }
}
