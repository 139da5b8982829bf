/*
 * Hands screens view-model factories built from a Context, each made by the matching function in
 * app.driver.viewmodel. The object groups six of them. The driver-information entry and a second
 * register entry sit at top level, so callers can reach them without the object.
 */
package di

import android.content.Context
import app.driver.viewmodel.bookingViewModelFactory
import app.driver.viewmodel.checkBookingStatusViewModelFactory
import app.driver.viewmodel.driverInformationViewModelFactory
import app.driver.viewmodel.goOfflineViewModelFactory
import app.driver.viewmodel.homeViewModelFactory
import app.driver.viewmodel.nearByDriverViewModelFactory
import app.driver.viewmodel.registerViewModelFactory

/** The view-model factories the home screen asks for (app.driver.viewmodel.Factories). */
object Injection {
    fun provideRegisterViewModelFactory(context: Context) = registerViewModelFactory(context)

    fun provideBookingViewModelFactory(context: Context) = bookingViewModelFactory(context)

    fun provideHomeViewModelFactory(context: Context) = homeViewModelFactory(context)

    fun provideGoOfflineViewModelFactory(context: Context) = goOfflineViewModelFactory(context)

    fun provideCheckBookingStatusViewModelFactory(context: Context) = checkBookingStatusViewModelFactory(context)

    fun provideNearByDriverViewModelFactory(context: Context) = nearByDriverViewModelFactory(context)
}

/**
 * Because it sits at top level, Java sees this as a static method on the file's InjectionKt class,
 * not on Injection.
 */
fun provideDriverInformationViewModelFactory(context: Context) = driverInformationViewModelFactory(context)

/**
 * Builds the same factory as Injection.provideRegisterViewModelFactory; both pass the context to
 * registerViewModelFactory.
 */
fun provideRegisterViewModelFactory(context: Context) = registerViewModelFactory(context)
