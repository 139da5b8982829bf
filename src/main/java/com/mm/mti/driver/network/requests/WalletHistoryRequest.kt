/*
 * Request body that asks for one page of wallet history for a date.
 */
package com.mm.mti.driver.network.requests

data class WalletHistoryRequest(
    val date: String,
    val pageNo: Int
)
