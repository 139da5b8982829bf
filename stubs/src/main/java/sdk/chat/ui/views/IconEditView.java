// Stand-in for the Chat SDK's view (sdk.chat.ui.views.IconEditView, not served here): a text
// field in a row.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class IconEditView extends LinearLayout {
    private final EditText editText;

    public IconEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return editText.getText().toString();
    }
}
