/*
 * B0 hands the context to notificationViewModelFactory, so every call builds a fresh factory for
 * the caller.
 */
package ak

import android.content.Context
import app.driver.viewmodel.notificationViewModelFactory

/** The notification screens' view-model factory, under the name they call (B0). */
@Suppress("ClassName")
object o_2 {
    fun B0(context: Context) = notificationViewModelFactory(context)
}
