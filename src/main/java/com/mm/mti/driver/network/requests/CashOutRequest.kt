/*
 * Request body for a cash-out: account details, payment type, a whole-number amount and a remark.
 */
package com.mm.mti.driver.network.requests

data class CashOutRequest(
    val accountNumber: String,
    val accountHolderName: String,
    val paymentType: String,
    val requestedAmount: Int,
    val requestedRemark: String
)
