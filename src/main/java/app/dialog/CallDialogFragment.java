/*
 * Shows a dialog whose description text is built around a phone number, with cancel and call
 * buttons. The number comes from the constructor. It is written to the instance state and read
 * back in onCreate, so a copy the fragment manager re-creates through the no-argument constructor
 * still has it. onCreateView inflates the layout, adjusts the dialog window, fills the text and
 * hands one shared view holder, plus the fragment, to both button listeners. The cache map is
 * emptied each time the view is destroyed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.mm.mti.driver.R;

import java.util.LinkedHashMap;

import app.booking.status.VehicleClickListener;

import app.ui.listeners.MultiClickListener;

import androidx.core.content.ContextCompat;

import ui.Checks;
import kotlin.jvm.internal.Ref;

public final class CallDialogFragment extends DialogFragment {
  public static final int DEFAULT_STYLE = 0;
  public LinkedHashMap cache = new LinkedHashMap<>();
  public String phoneNo;

  /** For the fragment manager, which re-creates the dialog after a rotation; onCreate restores the number. */
  public CallDialogFragment() {
    this(null);
  }

  public CallDialogFragment(String phoneNo) {
    super();
    this.phoneNo = phoneNo;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The state is null on first creation, so the number passed to the constructor is kept; after
    // re-creation it replaces the null set by the no-argument constructor.
    if (savedInstanceState != null) {
      this.phoneNo = savedInstanceState.getString("phoneNo");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one read in onCreate, or a re-created dialog loses the number.
    outState.putString("phoneNo", this.phoneNo);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view sits in a Ref holder so the same object can be passed to both click listeners
    // below.
    Ref.ObjectRef<View> view = new Ref.ObjectRef<>();
    view.element = inflater.inflate(2131558550, container, false);
    // Each window step fetches the dialog again and is skipped when there is no dialog or no
    // window, for example when the fragment is shown embedded rather than as a dialog.
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.requestFeature(1);
      }
    }

    dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        Context context = this.getContext();
        Checks.checkNotNull(context);
        int color = ContextCompat.getColor(context, android.R.color.transparent);
        window.setBackgroundDrawable(new ColorDrawable(color));
      }
    }

    dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setLayout(-2, -2);
      }
    }


    Checks.checkNotNull(view.element);
    TextView tvDesc = (TextView)((View)view.element).findViewById(R.id.tvDesc);
    // The text is the first string, then the number, a space and the second string; a null number
    // is concatenated as the text "null".
    tvDesc.setText(this.getResources().getString(2131952519) + this.phoneNo + " " + this.getResources().getString(2131952520));
    Checks.checkNotNull(view.element);
    MaterialButton cancelButton = (MaterialButton)((View)view.element).findViewById(R.id.btn_Cancel);
    cancelButton.setOnClickListener(new VehicleClickListener(view, this));
    Checks.checkNotNull(view.element);
    MaterialButton callButton = (MaterialButton)((View)view.element).findViewById(R.id.btn_call_now);
    callButton.setOnClickListener(new MultiClickListener(3, view, this));
    return (View)view.element;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing here ties the cache's contents to the lifetime of one inflated view.
    this.cache.clear();
  }
}
