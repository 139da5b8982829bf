/*
 * Adds a success test and a value accessor to the emergency contact list reply.
 */
package com.mm.mti.driver.activity

import com.mm.mti.driver.data.model.emergency.EmergencyContactListResponse

/** The contact list reply read as a result: code 1 is success, and its value is the list. */
internal fun EmergencyContactListResponse.isSuccess(): Boolean = responseCode == 1

internal val EmergencyContactListResponse.value: List<*>?
    get() = data
