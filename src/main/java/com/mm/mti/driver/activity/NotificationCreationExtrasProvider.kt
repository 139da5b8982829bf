/*
 * Supplier that returns the activity's default view-model creation extras, used when the
 * notification list screen lazily builds its view model.
 */
package com.mm.mti.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NotificationCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {

        return activity.defaultViewModelCreationExtras
    }
}
