/*
 * Builds view models by delegating to the viewmodel package's ViewModelFactory, which wraps an
 * ApiServiceProvider around ApiClient's driverApi. The inner factory is made once per AppFactory,
 * so every model this instance creates shares that provider.
 */
package app.driver.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.api.ApiClient
import app.network.callback.ApiServiceProvider

/** The profile form's RegisterViewModel factory, on the app's DriverApi. */
class AppFactory(context: Context) : ViewModelProvider.Factory {
    private val factory = app.driver.viewmodel.ViewModelFactory(ApiServiceProvider(ApiClient.getInstance(context).driverApi))

    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
}
