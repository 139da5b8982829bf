/*
 * Gathers top-level factory builders that Java sees as static methods of Factories. Each call
 * looks up ApiClient for the context and reads its api. The api is wrapped in the repository
 * holder that the target view model needs, and the holder in one of four factory classes. Nothing
 * is cached, so every call returns a new factory and holder. paymentViewModelFactory is the one
 * builder whose holder is made without the api.
 */
@file:JvmName("Factories")

package app.driver.viewmodel

import android.content.Context
import app.network.api.ApiClient
import app.network.callback.ApiServiceHolder
import app.network.callback.ApiServiceProvider
import app.network.callback.ApiServiceProvider2
import app.network.callback.BookingApiHolder
import app.network.callback.DataServiceProvider
import app.network.callback.DriverApiHolder
import app.network.callback.DriverInfoApiHolder
import app.network.callback.InstanceHolder
import app.network.callback.NotificationApiHolder
import app.network.callback.RatingRepository
import app.network.callback.SessionProvider
import app.network.callback.SessionRepository

/*
 * The view-model factories the screens name: each is one of ViewModelFactory..ViewModelFactory4
 * on the repository holder of its view model, the holder on ApiClient's DriverApi.
 */

private fun api(context: Context) = ApiClient.getInstance(context).api

/**
 * Uses the same holder type as AppFactory, but wrapped around api instead of driverApi.
 */
fun registerViewModelFactory(context: Context) = ViewModelFactory(ApiServiceProvider(api(context)))

fun bookingHistoryViewModelFactory(context: Context) = ViewModelFactory(ApiServiceHolder(api(context)))

fun driverInformationViewModelFactory(context: Context) = ViewModelFactory(NotificationApiHolder(api(context)))

fun notificationViewModelFactory(context: Context) = ViewModelFactory(DriverApiHolder(api(context)))

/**
 * The booking and cash-out builders share the SessionRepository holder type, but each call makes
 * its own instance and hands it to a different factory class.
 */
fun bookingViewModelFactory(context: Context) = ViewModelFactory2(SessionRepository(api(context)))

fun emergencyContactViewModelFactory(context: Context) = ViewModelFactory2(DriverInfoApiHolder(api(context)))

fun homeViewModelFactory(context: Context) = ViewModelFactory2(SessionProvider(api(context)))

fun paymentListViewModelFactory(context: Context) = ViewModelFactory2(BookingApiHolder(api(context)))

fun cashOutViewModelFactory(context: Context) = ViewModelFactory3(SessionRepository(api(context)))

/**
 * InstanceHolder is built with no arguments, so this factory does not depend on the context's
 * ApiClient.
 */
fun paymentViewModelFactory(context: Context) = ViewModelFactory3(InstanceHolder())

fun checkBookingStatusViewModelFactory(context: Context) = ViewModelFactory4(ApiServiceProvider2(api(context)))

fun goOfflineViewModelFactory(context: Context) = ViewModelFactory4(RatingRepository(api(context)))

fun nearByDriverViewModelFactory(context: Context) = ViewModelFactory4(DataServiceProvider(api(context)))

/** The end-job screen's name for the factory that builds EndJobViewModel from a TripRepository. */
typealias EndJobViewModelFactory = ViewModelFactory3
