/*
 * Keeps one app-wide language code and pushes it into a context's resources by replacing the
 * locale in their configuration. The code is read from the default preferences at construction and
 * written back on each set. A holder made with a null context has no preferences, so it starts as
 * English and its sets change only the in-memory value. The companion's updateContext is the one
 * place that touches resources; the instance methods and the two static aliases all end there.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

/**
 * The app's language: "en" or Burmese, kept in the default preferences and applied to the
 * resources of a context (the application's own context, given at start, whenever it changes). The login screen speaks of Burmese as "my" (get/set), the language
 * screen as "mm" (getLanguage/setLanguage); both mean the one Burmese locale.
 */
class AppContextHolder(private val context: Context?) {
    private val prefs = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
    /**
     * A stored value is used as it is; updateContext maps it later if needed.
     */
    private var language: String = prefs?.getString(KEY, null) ?: ENGLISH

    init {
        context?.let { applyLocale(it) }
    }

    fun get(): String = language

    fun set(code: String) {
        // The code is stored already mapped: set("mm") keeps "my", so get() then returns "my"
        // while getLanguage() returns "mm".
        language = toLocaleCode(code)
        prefs?.edit()?.putString(KEY, language)?.apply()
        context?.let { applyLocale(it) }
    }

    /**
     * Any code other than English reports as "mm".
     */
    fun getLanguage(): String = if (language == ENGLISH) ENGLISH else "mm"

    fun setLanguage(code: String) = set(code)

    /** Applies the stored language to the context's resources and returns the context. */
    fun applyLocale(context: Context): Context = updateContext(context, language)

    companion object {
        private const val KEY = "language"
        private const val ENGLISH = "en"

        private fun toLocaleCode(code: String) = if (code == "mm") "my" else code

        /** Sets the language of the context's resources (and the default locale) to the code. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun updateContext(context: Context, code: String): Context {
            val locale = Locale(toLocaleCode(code))
            // Also sets the process-wide default locale.
            Locale.setDefault(locale)
            val resources = context.resources
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
            return context
        }

        /** The context with its resources in the language of the code (the login screen's name). */
        @JvmStatic
        fun createLocalizedContext(context: Context, code: String): Context = updateContext(context, code)

        /** Sets the language of the context's resources to the code (the language screen's name). */
        @JvmStatic
        fun applyLanguage(context: Context, code: String): Context = updateContext(context, code)
    }
}
