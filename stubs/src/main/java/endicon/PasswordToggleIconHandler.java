// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in the served Material):
// its field and the toggle's state.
package endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleIconHandler {
    public EditText editText;
    public boolean passwordVisible;

    public PasswordToggleIconHandler(EditText editText) {
        this.editText = editText;
    }

    /** The toggle is checked while the password shows as plain text. */
    public void refreshIconState() {
        passwordVisible = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
