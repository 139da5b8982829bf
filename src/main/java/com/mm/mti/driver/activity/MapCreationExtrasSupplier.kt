/*
 * Zero-argument function that returns the given activity's default view-model creation extras
 * whenever it is invoked.
 */
package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MapCreationExtrasSupplier(private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {

        return activity.defaultViewModelCreationExtras
    }
}
