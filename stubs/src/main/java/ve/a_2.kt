// Stand-in for a preference-model library's base class (obfuscated ve.a_2, not served here): the
// properties of an object that extends it are kept in the app's default SharedPreferences.
package ve

import android.content.SharedPreferences
import app.reflect.PrefsHolder

abstract class a_2 {
    val preferences: SharedPreferences
        get() = PrefsHolder.prefs
}
