package app.reflect;

import android.content.SharedPreferences;

// Holds the cached SharedPreferences together with the object used to lock access to it.
public abstract class PrefsHolder {
   /**
    * Static and null until some caller assigns it.
    */
   public static SharedPreferences prefs;
   public static final PrefsHolder.Lock lock = new PrefsHolder.Lock();

   public static final class Lock {
   }
}
