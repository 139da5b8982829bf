/*
 * Reacts to a watched view gaining focus by moving focus to the MaterialSearchView's B, opening
 * the soft keyboard on it, then calling e(); losing focus does nothing.
 */
package app.search.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {

  public final MaterialSearchView searchView;

  public SearchFocusListener(final MaterialSearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void onFocusChange(final View view, final boolean b) {
    if (b) {
      View v = searchView.B;
      v.requestFocus();
      // Show soft keyboard
      InputMethodManager inputManager = (InputMethodManager)
          v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      // Flags 0 passes neither SHOW_IMPLICIT nor SHOW_FORCED.
      inputManager.showSoftInput(v, 0);
      searchView.e();
    }
  }
}
