/*
 * Binds seven views of a SearchActivity layout into the activity's fields and nulls them again on
 * unbind. Binding needs every id to be present with the expected view type, otherwise construction
 * fails.
 */
package sdk.chat.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import butterknife.internal.Utils;

import sdk.chat.ui.R;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searching from the decor view requires setContentView to have run already; called
        // earlier, the required lookups find no views and throw.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        // Stored first so that unbind has the activity to clear and can detect a second call.
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.addUserButton = Utils.castView(Utils.findRequiredView(source, R.id.addUserButton, "field 'addUserButton'"), R.id.addUserButton, "field 'addUserButton'", Button.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // fab and addUserButton are bound as separate views with different types,
        // FloatingActionButton and Button, so each id must point to a view of its own type.
        target.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'", MaterialSearchView.class);
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", FrameLayout.class);
        // The field is named progressBar but its id is R.id.progress, so the layout must use
        // the id progress.
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line any further unbind call throws at the check above, so each binding can
        // be released only once.
        this.target = null;

        target.toolbar = null;
        target.addUserButton = null;
        target.recyclerView = null;
        target.fab = null;
        target.searchView = null;
        target.root = null;
        // progressBar is cleared here too even though its id differs from its name, so every field
        // set in the constructor is released.
        target.progressBar = null;
    }
}
