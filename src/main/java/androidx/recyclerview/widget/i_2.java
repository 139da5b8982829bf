/*
 * Draws the theme's list divider between the rows of a vertical list, with the orientation fixed
 * to VERTICAL.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/** A divider between the rows of a vertical list, under the name the list screens use. */
public class i_2 extends DividerItemDecoration {
    public i_2(Context context) {
        super(context, VERTICAL);
    }
}
