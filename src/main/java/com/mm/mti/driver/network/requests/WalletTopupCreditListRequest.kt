/*
 * Request body that asks for one page of wallet top-up credits on a date.
 */
package com.mm.mti.driver.network.requests

data class WalletTopupCreditListRequest(
    val pageNo: Int,
    val date: String
)
