// Stand-in for the lambdas com.google.firebase.FirebaseCommonRegistrar registers, which the served
// class keeps private: a the min SDK of the app, b a value made safe for a user agent.
package registrars;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(info.minSdkVersion) : "";
    }

    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
