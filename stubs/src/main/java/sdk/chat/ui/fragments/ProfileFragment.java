// Stand-in for the Chat SDK's profile screen part (sdk.chat.ui.fragments.ProfileFragment, not
// served here): starts a screen with arguments.
package sdk.chat.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ProfileFragment extends Fragment {

    public void startActivity(Context context, Class<?> activity, Bundle extras) {
        Intent intent = new Intent(context, activity);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    public com.google.android.material.floatingactionbutton.FloatingActionButton editFab;
    public android.view.View appbar;
    public android.widget.ImageView headerImageView;

    /** Opens the chat profile editing screen. */
    public void showEditProfileScreen() {
        startActivity(new Intent(getContext(), sdk.chat.ui.activities.EditProfileActivity.class));
    }
}
