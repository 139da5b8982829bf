/*
 * Passes the context straight to the app's emergency contact factory function and returns its
 * result.
 */
package util

import android.content.Context

/** The contact screen's view-model factory (app.driver.viewmodel.Factories). */
object ViewModelOwners {
    fun emergencyContactViewModelFactory(context: Context) = app.driver.viewmodel.emergencyContactViewModelFactory(context)
}
