/*
 * Error handler that discards the given throwable and shows a brief "Error Auth" toast for the map
 * activity.
 */
package com.mm.mti.driver.activity

import android.widget.Toast

class AuthErrorToast(private val activity: MapActivity) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {

        Toast.makeText(activity.applicationContext, "Error Auth", Toast.LENGTH_SHORT).show()
    }
}
