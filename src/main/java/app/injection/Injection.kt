/*
 * Supplies the sign-up screens' view-model factories. Every function except
 * provideDriverInformationViewModelFactory passes the context to registerViewModelFactory, so the
 * object's function and the top-level provideViewModelFactory give the same kind of factory.
 */
package app.injection

import android.content.Context
import app.driver.viewmodel.driverInformationViewModelFactory
import app.driver.viewmodel.registerViewModelFactory

/** The view-model factories the sign-up screens ask for (app.driver.viewmodel.Factories). */
object Injection {
    fun provideViewModelFactory(context: Context) = registerViewModelFactory(context)
}

fun provideViewModelFactory(context: Context) = registerViewModelFactory(context)

fun provideDriverInformationViewModelFactory(context: Context) = driverInformationViewModelFactory(context)

fun provideRegisterViewModelFactory(context: Context) = registerViewModelFactory(context)
