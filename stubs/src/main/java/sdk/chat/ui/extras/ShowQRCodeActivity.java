// Stand-in for the chat UI's QR code screen (sdk.chat.ui.extras.ShowQRCodeActivity, not served
// here): shows the user entity id it is opened with.
package sdk.chat.ui.extras;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ShowQRCodeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the user entity id as plain text, where the Chat SDK's screen draws it as a QR
        // code image.
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("user-entity-id"));
        setContentView(text);
    }
}
