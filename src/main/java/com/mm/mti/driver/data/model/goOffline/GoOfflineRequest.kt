/*
 * Request body that sets the driver's online status; offlineStatus starts at 0.
 */
package com.mm.mti.driver.data.model.goOffline

import id.SerializedName

/**
 * The status the driver asks for: 1 to go online, 2 to go offline.
 */
class GoOfflineRequest {
    @SerializedName("offlineStatus")
    var offlineStatus: Int = 0
}
