/*
 * Sets the static RegisterActivity.licenseSide from the action fixed at construction, with 0
 * giving 3 and any other value giving 2. It then calls configureImageCache, so the side is already
 * stored when that call runs. The value is shared through RegisterActivity until another click
 * overwrites it.
 */
package app.driver.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.mm.mti.driver.activity.RegisterActivity;

import internal.Checks;

/**
 * Sets the license side to pick an image for and reconfigures the image cache of the
 * {@link RegisterFragment}.
 */
public final class FlowStepClickListener implements View.OnClickListener {
    public final int action;
    public final RegisterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is special; action 1 or 5 both set 2.
        switch (this.action) {
            case 0:
                RegisterFragment registerFragment = this.fragment;
                TextInputEditText textInputEditText = RegisterFragment.frontLicenseField;
                Checks.checkNotNullParameter(registerFragment, "this$0");
                RegisterActivity.licenseSide = 3;
                registerFragment.configureImageCache();
                return;
            default:
                RegisterFragment registerFragment2 = this.fragment;
                TextInputEditText textInputEditText2 = RegisterFragment.frontLicenseField;
                Checks.checkNotNullParameter(registerFragment2, "this$0");
                RegisterActivity.licenseSide = 2;
                registerFragment2.configureImageCache();
                return;
        }
    }

    public FlowStepClickListener(RegisterFragment registerFragment, int i) {
        this.action = i;
        this.fragment = registerFragment;
    }
}
