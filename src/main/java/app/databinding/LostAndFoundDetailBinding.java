/*
 * Abstract base for the compact lost-and-found card binding. It has the same four text fields and
 * model field as LostAndFoundBinding but is a separate type. The constructor stores the views in
 * the order given: name, status, description, reported time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mm.mti.driver.model.LostAndFoundModel;

public abstract class LostAndFoundDetailBinding extends ViewDataBinding {

    public final TextView itemName;
    public final TextView statusText;
    public final TextView itemDescription;
    public final TextView reportedTime;

    public LostAndFoundModel lostAndFound;

    public LostAndFoundDetailBinding(View view, TextView itemName, TextView statusText, TextView itemDescription, TextView reportedTime) {
        super(view);
        this.itemName        = itemName;
        this.statusText      = statusText;
        this.itemDescription = itemDescription;
        this.reportedTime    = reportedTime;
    }
}
