// Stand-in for sdk.chat.ui.utils.ToastHelper (the chat SDK, not served here).
package sdk.chat.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
