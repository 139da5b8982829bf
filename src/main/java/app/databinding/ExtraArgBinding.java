/*
 * Abstract base for bindings with no variables. Both constructors hand only the view to
 * ViewDataBinding, and the int argument is dropped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExtraArgBinding extends ViewDataBinding {

    public ExtraArgBinding(View view) {
        super(view);
    }

    public ExtraArgBinding(View view, int unused) {
        super(view);
    }
}
