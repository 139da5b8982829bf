// Stand-in for the chat UI's icon set (sdk.chat.ui.icons.Icons, not served here): the icons as
// platform drawables, tinted with a colour resource.
package sdk.chat.ui.icons;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class Icons {
    private static final Icons INSTANCE = new Icons();

    public final int save = android.R.drawable.ic_menu_save;

    public static Icons choose() {
        return INSTANCE;
    }

    public static Drawable get(Context context, int icon, int colorResource) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, icon).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorResource));
        return drawable;
    }
}
