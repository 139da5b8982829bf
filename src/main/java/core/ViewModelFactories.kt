/*
 * Gives the payment screens their view-model factories from a Context: factoryFor builds the
 * payment factory, and defaultFactory builds the payment-list factory.
 */
package core

import android.content.Context
import app.driver.viewmodel.paymentListViewModelFactory
import app.driver.viewmodel.paymentViewModelFactory

/** The payment screens' view-model factories (app.driver.viewmodel.Factories). */
object ViewModelFactories {
    fun factoryFor(context: Context) = paymentViewModelFactory(context)

    fun defaultFactory(context: Context) = paymentListViewModelFactory(context)
}
