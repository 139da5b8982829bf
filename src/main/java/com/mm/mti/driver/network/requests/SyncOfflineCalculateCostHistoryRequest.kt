/*
 * Request body that pairs a booking id with the cost history entries to sync.
 */
package com.mm.mti.driver.network.requests

import com.mm.mti.driver.data.model.history.HistoryModel

class SyncOfflineCalculateCostHistoryRequest(
    val bookingId: Int,
    val calculateCostHistoryDtoList: MutableList<HistoryModel>
);
