// Stand-in for the Chat SDK's row with an icon and a text (sdk.chat.ui.views.IconItemView, not served here): the
// views its ButterKnife binding (in the app's tree) fills in.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IconItemView extends LinearLayout {
    public ImageView imageView;
    public TextView textView;
    public LinearLayout root;

    public IconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
