/*
 * Supplier that returns the given activity's ViewModelStore on every call, for use by lazy
 * view-model construction.
 */
package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MapViewModelStoreSupplier(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return activity.viewModelStore
    }
}
