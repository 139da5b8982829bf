/*
 * Returns the given activity's default view-model creation extras each time it is invoked.
 */
package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityCreationExtrasSupplierE(val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
