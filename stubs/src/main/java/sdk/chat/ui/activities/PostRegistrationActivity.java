// Stand-in for sdk.chat.ui.activities.PostRegistrationActivity (the chat SDK's UI, not served
// here): the screen shown after a chat user registers, with the layout its subclass gives.
package sdk.chat.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PostRegistrationActivity extends AppCompatActivity {

    protected int getLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
    }
}
