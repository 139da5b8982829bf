// Stand-in for the Chat SDK's reply bar (sdk.chat.ui.views.ReplyView, not served here): the
// views its ButterKnife binding (in the app's tree) fills in.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ReplyView extends LinearLayout {
    public ImageView imageView;
    public View divider;
    public TextView replyTextView;
    public ImageButton cancelButton;
    public ConstraintLayout root;

    public ReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
