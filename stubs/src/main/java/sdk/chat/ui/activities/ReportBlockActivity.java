// Stand-in for the Chat SDK's report/block screen (not served here), with the argument keys and
// values it reads.
package sdk.chat.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class ReportBlockActivity extends AppCompatActivity {

    public static final class ArgumentsKeys {
        public static final String BlockType = "block-type";
        public static final String UserMetaId = "user-meta-id";
        public static final String ReportId = "report-id";
    }

    public static final class ArgumentsValues {
        public static final int Block = 1;
        public static final int UnBlock = 2;
        public static final int USER = 3;
    }
}
