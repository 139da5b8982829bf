/*
 * Reads the payment address again on each access, so a changed preference takes effect on the next
 * read.
 */
package com.mm.mti.driver.activity

import android.preference.PreferenceManager
import com.mm.mti.driver.R
import com.mm.mti.driver.network.Application

/**
 * Web addresses the app opens outside its API. Each is a setting: the string resource of its
 * name, which a default preference of the same key overrides.
 */
object Endpoints {
    val PAYMENT_DOMAIN: String
        get() {
            val context = Application.get()
            // The resource value is used only when no preference is stored under this key.
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("payment_domain", context.getString(R.string.payment_domain))!!
        }
}
