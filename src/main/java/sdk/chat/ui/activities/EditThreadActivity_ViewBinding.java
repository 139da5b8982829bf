/*
 * Binds the thread editing screen's image, name input, name input layout, button and root layout
 * to fields of EditThreadActivity by id. Like the profile binding, the constructor assigns and
 * unbind clears, and unbind may run only once.
 */
package sdk.chat.ui.activities;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import sdk.chat.ui.R;

public class EditThreadActivity_ViewBinding implements Unbinder {
    public EditThreadActivity target;

    /**
     * Searches the activity's decor view, so this must run after the content view is set.
     */
    public EditThreadActivity_ViewBinding(EditThreadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of another class throws during the lookup, and later fields stay
     * unassigned.
     */
    public EditThreadActivity_ViewBinding(EditThreadActivity target, View source) {
        this.target = target;

        target.threadImageView = Utils.castView(Utils.findRequiredView(source, R.id.threadImageView, "field 'threadImageView'"), R.id.threadImageView, "field 'threadImageView'", CircleImageView.class);
        target.nameTextInput = Utils.castView(Utils.findRequiredView(source, R.id.nameTextInput, "field 'nameTextInput'"), R.id.nameTextInput, "field 'nameTextInput'", TextInputEditText.class);
        target.nameTextInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.nameTextInputLayout, "field 'nameTextInputLayout'"), R.id.nameTextInputLayout, "field 'nameTextInputLayout'", TextInputLayout.class);
        target.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // A second call finds null here and throws an IllegalStateException.
        EditThreadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Resets the same five fields the constructor assigned.
        target.threadImageView = null;
        target.nameTextInput = null;
        target.nameTextInputLayout = null;
        target.fab = null;
        target.root = null;
    }
}
