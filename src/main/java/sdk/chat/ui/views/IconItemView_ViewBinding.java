/*
 * Binds the three child views of an IconItemView to its fields by resource id, and clears them
 * again on unbind. The binding holds the target only until unbind, so a second unbind fails.
 */
package sdk.chat.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sdk.chat.ui.R;

public class IconItemView_ViewBinding implements Unbinder {
  public IconItemView target;

  public IconItemView_ViewBinding(IconItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is of another class, so
    // the layout must keep all three ids with these types.
    target.imageView = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
    target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", LinearLayout.class);
  }

  public IconItemView_ViewBinding(IconItemView target) {
    this(target, target);
  }

  @Override
  public void unbind() {
    IconItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.root = null;
  }
}
