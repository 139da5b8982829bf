/*
 * Looks up the views of a MainAppBarActivity layout by id and stores each one in a field of the
 * activity, then clears those fields again on unbind. The one-argument constructor searches from
 * the window's decor view, so the activity's content must already be set; the two-argument one can
 * search from any root view. Each lookup is required, so a missing id or a view of another type
 * makes the constructor fail instead of leaving a field null.
 */
package sdk.chat.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import butterknife.internal.Utils;

import sdk.chat.ui.R;

public class MainAppBarActivity_ViewBinding implements Unbinder {
    public MainAppBarActivity target;

    public MainAppBarActivity_ViewBinding(MainAppBarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainAppBarActivity_ViewBinding(MainAppBarActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.content = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", RelativeLayout.class);
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'", MaterialSearchView.class);
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainAppBarActivity target = this.target;
        // Only the first unbind call finds a non-null target, because it clears target straight
        // after this check, so a second call throws here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.content = null;
        target.searchView = null;
        target.root = null;
    }
}
