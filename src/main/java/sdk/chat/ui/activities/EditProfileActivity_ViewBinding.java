/*
 * Binds the views of the profile editing screen to fields of EditProfileActivity by looking each
 * one up by resource id under a root view. The constructor fills all twenty-one fields, and unbind
 * sets them back to null. ButterKnife's Unbinder contract connects the two: the activity holds
 * this object and calls unbind once, which cuts its links to the view tree.
 */
package sdk.chat.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import sdk.chat.ui.R;
import sdk.chat.ui.views.IconEditView;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbinding; unbind sets it to null, which marks the
     * bindings as cleared.
     */
    public EditProfileActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required ids are not found and the lookups throw.
     */
    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each line finds a required view by id under source and casts it to the field's type. The
     * quoted field name only appears in the error message when a view is missing or has the wrong
     * class.
     */
    public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
        // Set before the lookups, so if one of them throws, this binding still refers to the
        // activity.
        this.target = target;

        // Lookups run in order and stop at the first failure, so fields before a missing id stay
        // bound and the ones after it stay untouched.
        target.headerImageView = Utils.castView(Utils.findRequiredView(source, R.id.headerImageView, "field 'headerImageView'"), R.id.headerImageView, "field 'headerImageView'", ImageView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.titleTextView = Utils.castView(Utils.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'"), R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsingToolbar, "field 'collapsingToolbar'"), R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.topSpace = Utils.castView(Utils.findRequiredView(source, R.id.topSpace, "field 'topSpace'"), R.id.topSpace, "field 'topSpace'", Space.class);
        target.statusTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.statusTitleTextView, "field 'statusTitleTextView'"), R.id.statusTitleTextView, "field 'statusTitleTextView'", TextView.class);
        target.statusEditText = Utils.castView(Utils.findRequiredView(source, R.id.statusEditText, "field 'statusEditText'"), R.id.statusEditText, "field 'statusEditText'", EditText.class);
        target.statusLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.statusLinearLayout, "field 'statusLinearLayout'"), R.id.statusLinearLayout, "field 'statusLinearLayout'", LinearLayout.class);
        target.statusCardView = Utils.castView(Utils.findRequiredView(source, R.id.statusCardView, "field 'statusCardView'"), R.id.statusCardView, "field 'statusCardView'", CardView.class);
        // The layout's view with this id must be a MaterialSpinner; any other class makes castView
        // throw instead of assigning.
        target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", MaterialSpinner.class);
        target.availabilityCardView = Utils.castView(Utils.findRequiredView(source, R.id.availabilityCardView, "field 'availabilityCardView'"), R.id.availabilityCardView, "field 'availabilityCardView'", CardView.class);
        // Four fields share the IconEditView type, and each one is matched only by its own id,
        // never by position in the layout.
        target.nameEditView = Utils.castView(Utils.findRequiredView(source, R.id.nameEditView, "field 'nameEditView'"), R.id.nameEditView, "field 'nameEditView'", IconEditView.class);
        target.locationEditView = Utils.castView(Utils.findRequiredView(source, R.id.locationEditView, "field 'locationEditView'"), R.id.locationEditView, "field 'locationEditView'", IconEditView.class);
        target.phoneEditView = Utils.castView(Utils.findRequiredView(source, R.id.phoneEditView, "field 'phoneEditView'"), R.id.phoneEditView, "field 'phoneEditView'", IconEditView.class);
        target.emailEditView = Utils.castView(Utils.findRequiredView(source, R.id.emailEditView, "field 'emailEditView'"), R.id.emailEditView, "field 'emailEditView'", IconEditView.class);
        target.iconLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.iconLinearLayout, "field 'iconLinearLayout'"), R.id.iconLinearLayout, "field 'iconLinearLayout'", LinearLayout.class);
        target.doneFab = Utils.castView(Utils.findRequiredView(source, R.id.doneFab, "field 'doneFab'"), R.id.doneFab, "field 'doneFab'", FloatingActionButton.class);
        target.logoutFab = Utils.castView(Utils.findRequiredView(source, R.id.logoutFab, "field 'logoutFab'"), R.id.logoutFab, "field 'logoutFab'", FloatingActionButton.class);
        target.avatarImageView = Utils.castView(Utils.findRequiredView(source, R.id.avatarImageView, "field 'avatarImageView'"), R.id.avatarImageView, "field 'avatarImageView'", CircleImageView.class);
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local so it can be checked and then cleared before the view
        // fields are reset.
        EditProfileActivity target = this.target;
        // A second unbind call reaches this branch and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so even a repeated call cannot touch the activity's fields again.
        this.target = null;

        // Nulls every field the constructor set, so the activity no longer refers to any bound
        // view after unbinding.
        target.headerImageView = null;
        target.toolbar = null;
        target.titleTextView = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.topSpace = null;
        target.statusTitleTextView = null;
        target.statusEditText = null;
        target.statusLinearLayout = null;
        target.statusCardView = null;
        target.spinner = null;
        target.availabilityCardView = null;
        target.nameEditView = null;
        target.locationEditView = null;
        target.phoneEditView = null;
        target.emailEditView = null;
        target.iconLinearLayout = null;
        target.doneFab = null;
        target.logoutFab = null;
        target.avatarImageView = null;
        target.root = null;
    }
}
