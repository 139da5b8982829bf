/*
 * Binds a MaterialCardView with an image and three text views but no variable, so updates only
 * clear pending flags. The constructor passes 0 to the two-argument ExtraArgBinding constructor,
 * casts slots 1 to 4, tags the root with this binding, sets flag 1 and calls f1. b1 clears flags,
 * c1 reports whether any remain, and g1 ignores its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardItemBinding extends ExtraArgBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362492, 1);
        viewIds.put(2131363148, 2);
        viewIds.put(2131363147, 3);
        viewIds.put(2131363145, 4);
    }

    public MaterialCardItemBinding(View view) {
        // Length 5 is the root slot plus the four mapped slots.
        this(view, ViewDataBinding.e1(view, 5, viewIds));
    }

    private MaterialCardItemBinding(View view, Object[] bindings) {
        super(view, 0);
        // Type checks on the mapped views.
        ImageView boundView1 = (ImageView) bindings[1];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView2 = (TextView) bindings[2];

        ((MaterialCardView) bindings[0]).setTag(null);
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
     * The constructor body replaces this with 1 before f1 runs.
     */
    public long dirtyFlags = -1;
}
