package app.search.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public final class SearchTextWatcher implements TextWatcher {

  public final MaterialSearchView searchView;

  public SearchTextWatcher(final MaterialSearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1,
      final int i2) {

  }

  @Override
  public void onTextChanged(final CharSequence charSequence, final int i, final int i1,
      final int i2) {
    searchView.H = charSequence;
    if (searchView.K != null && searchView.K instanceof Filterable) {
      Filterable filterable = (Filterable) searchView.K;
      Filter filter = filterable.getFilter();
      // searchView is passed as the listener, so it must implement Filter.FilterListener.
      filter.filter(charSequence, searchView);
    }
    searchView.H = searchView.B.getText();
    boolean isEmpty = TextUtils.isEmpty(searchView.H);
    if (!isEmpty) {
      searchView.E.setVisibility(View.VISIBLE);
    } else {
      searchView.E.setVisibility(View.GONE);
    }
    searchView.f(isEmpty);
    // Comparing with G skips repeat notifications: if "ab" arrives twice, onQueryTextChange runs
    // once.
    if (searchView.I != null && !TextUtils.equals(charSequence, searchView.G)) {
      searchView.I.onQueryTextChange(charSequence.toString());
    }
    searchView.G = charSequence.toString();
  }

  @Override
  public void afterTextChanged(final Editable editable) {

  }
}
