// Stand-in for the MaterialSearchView library's search bar (com.miguelcatalan.materialsearchview.MaterialSearchView, not served here).
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
