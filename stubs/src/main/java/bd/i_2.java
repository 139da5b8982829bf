// Stand-in for Remote Config's ConfigStorageClient (compiled name bd.i_2; not served here): a the
// context, b the file the values are kept in.
package bd;

import android.content.Context;

public class i_2 {
    public final Context a;
    public final String b;

    public i_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
