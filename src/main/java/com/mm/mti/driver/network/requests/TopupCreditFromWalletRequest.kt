/*
 * Request body that moves a whole-number amount from the wallet to credit, with a remark.
 */
package com.mm.mti.driver.network.requests

data class TopupCreditFromWalletRequest(
    val remark: String,
    val topupAmount: Int
)
