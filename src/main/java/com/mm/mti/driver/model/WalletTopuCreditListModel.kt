/*
 * Wraps a list of Topup records as one immutable value, and the list may be empty.
 */
package com.mm.mti.driver.model

data class WalletTopuCreditListModel(
    val topupList: List<Topup>
)
