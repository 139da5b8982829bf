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

import viewbinding.ViewUtils;

import sdk.chat.ui.R;

/**
 * Holds the seven view fields of SearchActivity from construction until unbind. The constructor
 * and unbind must list the same fields.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Looks views up in the window's decor view, so the layout must already be set before this
        // binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.toolbar = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.toolbar, "field 'toolbar'"), R.ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
        target.addUserButton = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.addUserButton, "field 'addUserButton'"), R.ViewIds.addUserButton, "field 'addUserButton'", Button.class);
        target.recyclerView = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.recyclerView, "field 'recyclerView'"), R.ViewIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.fab = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.fab, "field 'fab'"), R.ViewIds.fab, "field 'fab'", FloatingActionButton.class);
        target.searchView = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.searchView, "field 'searchView'"), R.ViewIds.searchView, "field 'searchView'", MaterialSearchView.class);
        target.root = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.root, "field 'root'"), R.ViewIds.root, "field 'root'", FrameLayout.class);
        // The field is named progressBar but its id is R.ViewIds.progress, so the layout must use
        // the id progress.
        target.progressBar = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.progress, "field 'progressBar'"), R.ViewIds.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null and must not be read.
        target.toolbar = null;
        target.addUserButton = null;
        target.recyclerView = null;
        target.fab = null;
        target.searchView = null;
        target.root = null;
        target.progressBar = null;
    }
}
