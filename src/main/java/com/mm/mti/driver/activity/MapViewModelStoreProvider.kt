/*
 * Zero-argument function that hands back the activity's ViewModelStore, scoping any view model
 * created through it to that activity.
 */
package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MapViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return activity.viewModelStore
    }
}
