/*
 * Binds a LinearLayout holding a text view and a RadioGroup, with no variable, so its update pass
 * only clears pending flags. The constructor casts slots 1 and 2, tags the root with this binding,
 * sets flag 1 and calls f1. b1 clears flags, c1 reports whether any remain, and g1 accepts any
 * argument without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

public final class RadioFilterBinding extends SimpleViewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363173, 1);
        viewIds.put(2131362772, 2);
    }

    public RadioFilterBinding(View view) {
        // Length 3 holds the root in slot 0, then the text view and the RadioGroup.
        this(view, ViewDataBinding.e1(view, 3, viewIds));
    }

    private RadioFilterBinding(View view, Object[] bindings) {
        super(view);
        // Type checks on the mapped views.
        RadioGroup boundView2 = (RadioGroup) bindings[2];
        AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];

        ((LinearLayout) bindings[0]).setTag(null);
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
