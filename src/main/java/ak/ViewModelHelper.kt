/*
 * Both methods hand the context to the package-level builders of the same names, so each call
 * yields a new factory with its own repository holder.
 */
package ak

import android.content.Context

/** The view-model factories the contact and cash-out screens ask for (app.driver.viewmodel.Factories). */
object ViewModelHelper {
    fun emergencyContactViewModelFactory(context: Context) = app.driver.viewmodel.emergencyContactViewModelFactory(context)

    fun cashOutViewModelFactory(context: Context) = app.driver.viewmodel.cashOutViewModelFactory(context)
}
