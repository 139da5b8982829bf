// Stand-in for Material's ClearTextEndIconDelegate (package-private in the served Material): its
// field and the end icon's state.
package endicon;

import android.widget.EditText;

public class ClearTextIconHandler {
    public EditText editText;
    public boolean iconVisible;

    public ClearTextIconHandler(EditText editText) {
        this.editText = editText;
    }

    /** The clear icon shows while the field has text. */
    public void refreshIconState() {
        // Ignores focus, unlike Material, which also requires focus.
        iconVisible = editText != null && editText.getText() != null && editText.getText().length() > 0;
    }
}
