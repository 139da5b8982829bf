/*
 * Builds the payment view-model factory from a Context, the same call that
 * core.ViewModelFactories.factoryFor makes.
 */
package helpers

import android.content.Context
import app.driver.viewmodel.paymentViewModelFactory

/** The wallet history screen's view-model factory (app.driver.viewmodel.Factories). */
object ViewModelInjector {
    fun provideViewModelFactory(context: Context) = paymentViewModelFactory(context)
}
