/*
 * Passes a Context to app.driver.viewmodel to build the booking-history and cash-out view-model
 * factories.
 */
package factories

import android.content.Context

/** The history and top-up screens' view-model factories (app.driver.viewmodel.Factories). */
fun bookingHistoryViewModelFactory(context: Context) = app.driver.viewmodel.bookingHistoryViewModelFactory(context)

fun cashOutViewModelFactory(context: Context) = app.driver.viewmodel.cashOutViewModelFactory(context)
