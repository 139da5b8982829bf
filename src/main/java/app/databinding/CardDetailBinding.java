/*
 * Binds a card layout with nineteen mapped child views but no bound variable, so its update pass
 * only clears pending flags. The public constructor gets an array sized 20 from e1 using viewIds.
 * The private constructor casts each slot to its expected widget type, tags the root with this
 * binding and sets one pending flag before calling f1. b1 then clears the flags, c1 reports
 * whether any remain, and g1 accepts any argument without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

public final class CardDetailBinding extends SimpleViewBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1 to 19 are listed here,
     * and slot 0 is read as the root CardView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363067, 1);
        viewIds.put(2131362525, 2);
        viewIds.put(2131363122, 3);
        viewIds.put(2131363068, 4);
        viewIds.put(2131362494, 5);
        viewIds.put(2131363139, 6);
        viewIds.put(2131363158, 7);
        viewIds.put(2131362486, 8);
        viewIds.put(2131363163, 9);
        viewIds.put(2131363138, 10);
        viewIds.put(2131361939, 11);
        viewIds.put(2131362523, 12);
        viewIds.put(2131363098, 13);
        viewIds.put(2131362535, 14);
        viewIds.put(2131363126, 15);
        viewIds.put(2131363127, 16);
        viewIds.put(2131363129, 17);
        viewIds.put(2131363128, 18);
        viewIds.put(2131363130, 19);
    }

    public CardDetailBinding(View view) {
        // The 20 is the array length: one more than the highest slot in viewIds, so that slot 0
        // can hold the root.
        this(view, ViewDataBinding.e1(view, 20, viewIds));
    }

    private CardDetailBinding(View view, Object[] bindings) {
        super(view);
        // Type checks on the mapped views.
        View boundView11 = (View) bindings[11];
        ImageView boundView8 = (ImageView) bindings[8];
        ImageView boundView5 = (ImageView) bindings[5];
        LinearLayout boundView12 = (LinearLayout) bindings[12];
        LinearLayout boundView2 = (LinearLayout) bindings[2];
        LinearLayout boundView14 = (LinearLayout) bindings[14];
        TextView boundView15 = (TextView) bindings[15];
        TextView boundView16 = (TextView) bindings[16];
        TextView boundView18 = (TextView) bindings[18];
        TextView boundView1 = (TextView) bindings[1];
        TextView boundView17 = (TextView) bindings[17];
        TextView boundView19 = (TextView) bindings[19];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView10 = (TextView) bindings[10];
        TextView boundView6 = (TextView) bindings[6];
        TextView boundView13 = (TextView) bindings[13];
        TextView boundView7 = (TextView) bindings[7];
        TextView boundView9 = (TextView) bindings[9];
        TextView boundView3 = (TextView) bindings[3];

        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can be read
        // back from that view.
        view.setTag(R$id.dataBinding, this);
        synchronized (this) {
            // Flag 1 marks the binding as pending, so c1 returns true until b1 runs.
            dirtyFlags = 1L;
        }
        this.f1();
    }

    @Override
    public final void b1() {
        synchronized (this) {
            // There are no variables to write, so the update pass only resets the pending flags.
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
        // Returns true for any argument and drops it, since the layout has no variable to hold.
        return true;
    }

    /**
     * This -1 initializer runs before the constructor body, which then overwrites it with 1.
     */
    public long dirtyFlags = -1;
}
