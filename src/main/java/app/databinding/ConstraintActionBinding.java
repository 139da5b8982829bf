/*
 * Binds a ConstraintLayout row with four mapped child views and no bound variable, so updates only
 * clear pending flags. The constructor casts slots 1 to 4 to their widget types, tags the root
 * with this binding, sets pending flag 1 and calls f1. b1 clears the flags, c1 reports whether any
 * remain, and g1 accepts any argument unused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

public final class ConstraintActionBinding extends ExtraArgBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362485, 1);
        viewIds.put(2131363136, 2);
        viewIds.put(2131363135, 3);
        viewIds.put(2131362483, 4);
    }

    public ConstraintActionBinding(View view) {
        // Length 5 covers the root in slot 0 plus the four slots listed in viewIds.
        this(view, ViewDataBinding.e1(view, 5, viewIds));
    }

    private ConstraintActionBinding(View view, Object[] bindings) {
        super(view);
        // Type checks on the mapped views.
        ImageButton boundView4 = (ImageButton) bindings[4];
        ImageView boundView1 = (ImageView) bindings[1];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView2 = (TextView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.f1();
    }

    @Override
    public final void b1() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c1() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g1(Object ignored) {
        return true;
    }

    /**
     * The constructor body replaces this with 1 before f1 is called.
     */
    public long dirtyFlags = -1;
}
