/*
 * Animator listener for a MaterialSearchView animation. When the animation ends, it reads a
 * listener through the stored host and calls it if it is not null. Start and cancel only
 * dereference the host, and repeat does nothing.
 */
package app.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public final class SearchCloseListener extends AnimatorListenerAdapter {
    public final SearchViewHost searchView;

    public SearchCloseListener(RelativeLayout layout, com.miguelcatalan.materialsearchview.a_2 host) {
        super();
        this.searchView = host;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Null check on the host.
        searchView.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Notify the search view's listener, if one is set.
        MaterialSearchView.f_2 listener = ((com.miguelcatalan.materialsearchview.a_2) searchView).a.J;
        // With no listener set, ending the animation does nothing.
        if (listener != null) listener.a();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Null check on the host.
        searchView.getClass();
    }
}
