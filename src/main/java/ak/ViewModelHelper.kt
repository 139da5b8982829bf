package ak

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.driver.viewmodel.ViewModelFactory2
import app.network.api.ApiClient
import app.network.callback.DriverInfoApiHolder

/** View-model factories of the emergency-contact and cash-out screens. */
object ViewModelHelper {
    /** EmergencyContactViewModel. */
    @JvmStatic
    fun emergencyContactViewModelFactory(context: Context): ViewModelProvider.Factory =
        ViewModelFactory2(DriverInfoApiHolder(ApiClient.getInstance().driverApi))
}
