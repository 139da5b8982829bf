/*
 * Routes every editor action from a text field to the MaterialSearchView's b(), ignoring the
 * action id and the key event.
 */
package app.search.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

  public final MaterialSearchView searchView;

  public SearchEditorActionListener(final MaterialSearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {

    searchView.b();

    // Returning true consumes the action, so the platform's default handling is skipped.
    return true;
  }
}
