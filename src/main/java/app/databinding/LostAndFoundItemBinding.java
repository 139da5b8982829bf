/*
 * Fills the four text views of a lost-and-found card from a LostAndFoundModel, while its image,
 * two buttons and guideline are only type-checked. g1 stores the model and sets dirty bit 0x1, and
 * the constructor starts at bit 0x2 so the first pass runs. b1 snapshots and clears the bits under
 * the lock. If either bit in mask 3 is set, it reads name, status text, description and reported
 * time and writes each through TextBindingAdapter.setText. c1 reports pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.mm.mti.driver.model.LostAndFoundModel;

import adapters.TextBindingAdapter;

public final class LostAndFoundItemBinding extends LostAndFoundBinding {

    /**
     * Slots 5 to 8 come from this map. Slots 1 to 4 are the four text views given to the parent,
     * and slot 0 is the root CardView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362434, 5);
        viewIds.put(2131361970, 6);
        // This key is a resource id taken from the chat UI library's R class instead of a literal;
        // its slot 7 is cast to Guideline below.
        viewIds.put(sdk.chat.ui.R.id.guideline, 7);
        viewIds.put(2131361962, 8);
    }

    public LostAndFoundItemBinding(View view) {
        // Length 9 covers slots 0 to 8.
        this(view, ViewDataBinding.e1(view, 9, viewIds));
    }

    private LostAndFoundItemBinding(View view, Object[] bindings) {
        // The order of slots 1 to 4 decides which view becomes itemName, statusText,
        // itemDescription and reportedTime.
        super(view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Type checks on the mapped views.
        Button boundView8 = (Button) bindings[8];
        Button boundView6 = (Button) bindings[6];
        Guideline boundView7 = (Guideline) bindings[7];
        ImageView boundView5 = (ImageView) bindings[5];

        ((CardView) bindings[0]).setTag(null);
        itemName.setTag(null);
        statusText.setTag(null);
        itemDescription.setTag(null);
        reportedTime.setTag(null);
        view.setTag(R$id.dataBinding, this);
        synchronized (this) {
            // Starting at 2 gives 2 & 3 = 2 on the first b1 pass, so all four texts are set before
            // a model arrives.
            dirtyFlags = 2L;
        }
        this.f1();
    }

    @Override
    public final boolean g1(Object lostAndFound) {
        // The cast throws ClassCastException for an argument that is not a LostAndFoundModel. Null
        // passes and leads to null texts.
        this.lostAndFound = (LostAndFoundModel) lostAndFound;
        synchronized (this) {
            // Bit 0x1 flags the new model for the next b1 pass. Because it is ORed in, a pending
            // initial bit 0x2 is kept.
            dirtyFlags |= 0x1L;
        }
        synchronized (this) {
        }
        this.f1();
        return true;
    }

    @Override
    public final void b1() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LostAndFoundModel lostAndFound = this.lostAndFound;
        // Mask 3 is 0b11. Flags 3 (initial plus model) still leads to a single write of all four
        // views.
        long              mask          = 3;
        String             nameValue        = null;
        String             statusValue      = null;
        String             descriptionValue = null;
        String             timeValue        = null;
        if ((flags & mask) != 0) {
            // With a null model, all four values stay null but are still written below instead of
            // being skipped.
            if (lostAndFound != null) {
                timeValue        = lostAndFound.getReportedTime();
                descriptionValue = lostAndFound.getItemDescription();
                statusValue      = lostAndFound.getLostAndFoundStatusText();
                nameValue        = lostAndFound.getItemName();
            }

        }

        // The repeated mask test limits the writes to passes where the values were read.
        if ((flags & mask) != 0) {
            TextBindingAdapter.setText(itemName,             nameValue);
            TextBindingAdapter.setText(statusText,           statusValue);
            TextBindingAdapter.setText(itemDescription,      descriptionValue);
            TextBindingAdapter.setText(reportedTime,         timeValue);
        }
    }

    @Override
    public final boolean c1() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The constructor body replaces this with 2 before f1 runs.
     */
    public long dirtyFlags = -1;
}
