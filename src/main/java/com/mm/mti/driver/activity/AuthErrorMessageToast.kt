/*
 * Error callback that ignores the throwable and shows a short "Error Auth" toast using the map
 * activity's application context.
 */
package com.mm.mti.driver.activity

import android.widget.Toast

class AuthErrorMessageToast(private val activity: MapActivity) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {

        Toast.makeText(activity.applicationContext, "Error Auth", Toast.LENGTH_SHORT).show()
    }
}
