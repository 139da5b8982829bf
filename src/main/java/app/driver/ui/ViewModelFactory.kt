/*
 * getInstance builds a new AppFactory on every call, and @JvmStatic lets Java call it as
 * ViewModelFactory.getInstance(context).
 */
package app.driver.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider

/** The vehicle form's RegisterViewModel factory: the same one as the driver form's. */
object ViewModelFactory {
    @JvmStatic
    fun getInstance(context: Context): ViewModelProvider.Factory = AppFactory(context)
}
