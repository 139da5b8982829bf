/*
 * A dialog fragment with allow and cancel buttons, bound to a permission.PermissionDelegate. The
 * delegate comes from the constructor or, if it is still null when the fragment attaches, from the
 * host context. onCreate sets the dialog style. onCreateView wires the allow button to
 * app.listeners.DispatchingClickListener with code 20 and the cancel button to
 * app.ui.clicks.DispatchingClickListener with code 16, each holding this fragment.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.mm.mti.driver.R;

import java.util.LinkedHashMap;


import app.listeners.DispatchingClickListener;

/**
 * Dialog with allow and cancel buttons that keeps the {@link permission.PermissionDelegate}
 * it was created with.
 */
 public final class PermissionDialogFragment extends DialogFragment {
  public static final int DEFAULT_STYLE = 0;

  public LinkedHashMap cache = new LinkedHashMap<>();

  public permission.PermissionDelegate delegate;

  public PermissionDialogFragment() {
  }

  public PermissionDialogFragment(permission.PermissionDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A dialog that the system re-creates has no delegate; its host activity is one.
    if (this.delegate == null) {
      // The cast throws ClassCastException if the host context does not implement
      // PermissionDelegate.
      this.delegate = (permission.PermissionDelegate) context;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // DialogFragment applies the style when it builds the dialog, so it has to be set here, before
    // that happens.
    this.setStyle(0, 2132018096);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2131558552, container, false);
    MaterialButton button = (MaterialButton)view.findViewById(R.id.btnAllow);
    button.setOnClickListener(new DispatchingClickListener(20, this));
    button = (MaterialButton)view.findViewById(R.id.btnCancel);
    button.setOnClickListener(new app.ui.clicks.DispatchingClickListener(16, this));
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // This empties the cache each time the view is torn down.
    this.cache.clear();
  }
}
