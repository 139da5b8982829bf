/*
 * Abstract base holding four text views for a lost-and-found item (name, status, description and
 * reported time) plus the LostAndFoundModel that a subclass reads to update them. The constructor
 * only stores the four views in the order the subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mm.mti.driver.model.LostAndFoundModel;

public abstract class LostAndFoundBinding extends ViewDataBinding {

    public final TextView itemName;
    public final TextView statusText;
    public final TextView itemDescription;
    public final TextView reportedTime;

    public LostAndFoundModel lostAndFound;

    public LostAndFoundBinding(View view, TextView itemName, TextView statusText, TextView itemDescription, TextView reportedTime) {
        super(view);
        this.itemName        = itemName;
        this.statusText      = statusText;
        this.itemDescription = itemDescription;
        this.reportedTime    = reportedTime;
    }
}
