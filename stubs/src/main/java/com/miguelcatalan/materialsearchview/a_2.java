// Stand-in for MaterialSearchView's show-animation listener (compiled name a_2; MaterialSearchView is
// not served here): the search view whose listener hears that the search is shown.
package com.miguelcatalan.materialsearchview;

import app.search.SearchViewHost;

public final class a_2 implements SearchViewHost {
    public final MaterialSearchView a;

    public a_2(MaterialSearchView view) {
        this.a = view;
    }
}
