package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Zero-argument function that returns the given activity's ViewModelStore, scoping the detail
 * screen's view model to that activity.
 */
class NotificationDetailViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return activity.viewModelStore
    }
}
