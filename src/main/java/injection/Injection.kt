/*
 * Builds view-model factories from a Context by calling the matching function in
 * app.driver.viewmodel, for cash out, register, home and payment. Its register and home entries
 * make the same calls as di.Injection's.
 */
package injection

import android.content.Context
import app.driver.viewmodel.cashOutViewModelFactory
import app.driver.viewmodel.homeViewModelFactory
import app.driver.viewmodel.paymentViewModelFactory
import app.driver.viewmodel.registerViewModelFactory

/** The view-model factories the wallet and OTP screens ask for (app.driver.viewmodel.Factories). */
object Injection {
    fun provideCashOutViewModelFactory(context: Context) = cashOutViewModelFactory(context)

    fun provideRegisterViewModelFactory(context: Context) = registerViewModelFactory(context)

    fun provideHomeViewModelFactory(context: Context) = homeViewModelFactory(context)

    fun providePaymentViewModelFactory(context: Context) = paymentViewModelFactory(context)
}
