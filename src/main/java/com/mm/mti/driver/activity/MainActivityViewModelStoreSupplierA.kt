/*
 * Returns the given activity's ViewModelStore each time it is invoked.
 */
package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreSupplierA(val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
