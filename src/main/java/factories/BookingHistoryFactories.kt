package factories

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.driver.viewmodel.ViewModelFactory
import app.network.api.ApiClient
import app.network.callback.ApiServiceHolder

/** BookingHistoryViewModel's factory, for the ride history screens. */
fun bookingHistoryViewModelFactory(context: Context): ViewModelProvider.Factory =
    ViewModelFactory(ApiServiceHolder(ApiClient.getInstance().driverApi))
