/*
 * Binds a ConstraintLayout with two text views and no variable, so the update pass only clears
 * pending flags. The constructor casts slots 1 and 2 to TextView, tags the root with this binding,
 * sets flag 1 and calls f1. b1 clears flags, c1 reports whether any remain, and g1 ignores its
 * argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

public final class TextPairBinding extends SimpleViewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363094, 1);
        viewIds.put(2131363107, 2);
    }

    public TextPairBinding(View view) {
        // Length 3 holds the root plus the two text views.
        this(view, ViewDataBinding.e1(view, 3, viewIds));
    }

    private TextPairBinding(View view, Object[] bindings) {
        super(view);
        // Type checks on the mapped views.
        TextView boundView1 = (TextView) bindings[1];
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

    public long dirtyFlags = -1;
}
