package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplier that returns the activity's ViewModelStore, so the list screen's view model is kept per
 * activity.
 */
class NotificationViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return activity.viewModelStore
    }
}
