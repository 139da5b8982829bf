/*
 * Binds the views of a PostRegistrationActivity layout into the activity's fields when constructed
 * and releases them on unbind, so the activity can use them only between those two calls. Lookup
 * and cast both go through ButterKnife's required-view helpers, so binding either fills every
 * field or fails.
 */
package sdk.chat.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import sdk.chat.ui.R;
import sdk.chat.ui.views.IconEditView;

public class PostRegistrationActivity_ViewBinding implements Unbinder {
    public PostRegistrationActivity target;

    public PostRegistrationActivity_ViewBinding(PostRegistrationActivity target) {
        // The decor view is the search root here, so this constructor only works after the
        // activity has set its content view; before that the required lookups find nothing and
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public PostRegistrationActivity_ViewBinding(PostRegistrationActivity target, View source) {
        // target is stored before any lookup so that unbind can later tell whether these bindings
        // are still live.
        this.target = target;

        target.avatarImageView = Utils.castView(Utils.findRequiredView(source, R.id.avatarImageView, "field 'avatarImageView'"), R.id.avatarImageView, "field 'avatarImageView'", CircleImageView.class);
        // The four edit fields share the IconEditView type, so the type check cannot catch two of
        // their ids being swapped; only the id passed to each lookup keeps them apart.
        target.nameEditView = Utils.castView(Utils.findRequiredView(source, R.id.nameEditView, "field 'nameEditView'"), R.id.nameEditView, "field 'nameEditView'", IconEditView.class);
        target.locationEditView = Utils.castView(Utils.findRequiredView(source, R.id.locationEditView, "field 'locationEditView'"), R.id.locationEditView, "field 'locationEditView'", IconEditView.class);
        target.phoneEditView = Utils.castView(Utils.findRequiredView(source, R.id.phoneEditView, "field 'phoneEditView'"), R.id.phoneEditView, "field 'phoneEditView'", IconEditView.class);
        target.emailEditView = Utils.castView(Utils.findRequiredView(source, R.id.emailEditView, "field 'emailEditView'"), R.id.emailEditView, "field 'emailEditView'", IconEditView.class);
        target.iconLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.iconLinearLayout, "field 'iconLinearLayout'"), R.id.iconLinearLayout, "field 'iconLinearLayout'", LinearLayout.class);
        target.doneFab = Utils.castView(Utils.findRequiredView(source, R.id.doneFab, "field 'doneFab'"), R.id.doneFab, "field 'doneFab'", FloatingActionButton.class);
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PostRegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated call stops at the check above, before it can null
        // fields on an activity that no longer belongs to this binding.
        this.target = null;

        target.avatarImageView = null;
        target.nameEditView = null;
        target.locationEditView = null;
        target.phoneEditView = null;
        target.emailEditView = null;
        target.iconLinearLayout = null;
        target.doneFab = null;
        target.root = null;
    }
}
