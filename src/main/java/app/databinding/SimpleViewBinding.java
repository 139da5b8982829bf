/*
 * Abstract base for bindings with no variables; it passes the root view straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {


    public SimpleViewBinding(View view) {
        super(view);
    }


}
