// Stand-in for the Chat SDK's row with an icon, a text and a switch (sdk.chat.ui.views.SwitchItemView, not served here): the
// views its ButterKnife binding (in the app's tree) fills in.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

public class SwitchItemView extends LinearLayout {
    public ImageView imageView;
    public TextView textView;
    public SwitchCompat switchMaterial;
    public LinearLayout root;

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
