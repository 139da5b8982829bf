/*
 * factoryFor passes the context straight to driverInformationViewModelFactory, so each call builds
 * a new factory and holder.
 */
package ak

import android.content.Context
import app.driver.viewmodel.driverInformationViewModelFactory

/** The profile screen's view-model factory (app.driver.viewmodel.Factories). */
object ViewModelFactories {
    fun factoryFor(context: Context) = driverInformationViewModelFactory(context)
}
