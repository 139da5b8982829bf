/*
 * Supplier for ViewModelLazy-style construction that hands back the activity's default view-model
 * creation extras on each call.
 */
package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MapCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {

        return activity.defaultViewModelCreationExtras
    }
}
