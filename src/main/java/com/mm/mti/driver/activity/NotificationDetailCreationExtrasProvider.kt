package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplier that returns the activity's default view-model creation extras for the detail screen's
 * lazily created view model.
 */
class NotificationDetailCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {

        return activity.defaultViewModelCreationExtras
    }
}
