// Stand-in for the MaterialSpinner library's drop-down (com.jaredrummler.materialspinner.MaterialSpinner, not served here).
package com.jaredrummler.materialspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unlike MaterialSpinner, no drop-down opens.
 */
public class MaterialSpinner extends AppCompatTextView {

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
