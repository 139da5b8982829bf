package ak

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.driver.viewmodel.ViewModelFactory
import app.network.api.ApiClient
import app.network.callback.DriverApiHolder
import app.network.callback.NotificationApiHolder

/** View-model factories of the profile and notification screens, over the app's DriverApi. */
object ViewModelFactories {
    /** DriverInformationViewModel. */
    @JvmStatic
    fun factoryFor(context: Context): ViewModelProvider.Factory =
        ViewModelFactory(NotificationApiHolder(ApiClient.getInstance().driverApi))

    /** NotificationViewModel. */
    @JvmStatic
    fun notificationFactory(context: Context): ViewModelProvider.Factory =
        ViewModelFactory(DriverApiHolder(ApiClient.getInstance().driverApi))
}
