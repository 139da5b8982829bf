/*
 * Looks up the fragment's dialog list and root layout in a given view on construction, assigns
 * them to the fragment's fields, and clears those fields again on unbind, which may run only once.
 */
package sdk.chat.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.stfalcon.chatkit.dialogs.DialogsList;

import viewbinding.ViewBindingUtils;

import sdk.chat.ui.R;

public class ThreadsFragment_ViewBinding implements Unbinder {
  public ThreadsFragment target;

  public ThreadsFragment_ViewBinding(ThreadsFragment target, View source) {
    this.target = target;

    target.dialogsList = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.dialogsList, "field 'dialogsList'"), R.id.dialogsList, "field 'dialogsList'", DialogsList.class);
    target.root = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ThreadsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogsList = null;
    target.root = null;
  }
}
