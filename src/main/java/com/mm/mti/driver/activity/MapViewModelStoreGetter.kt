/*
 * Supplier that returns the given activity's ViewModelStore, so view models obtained through it
 * share that activity's store.
 */
package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MapViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return activity.viewModelStore
    }
}
