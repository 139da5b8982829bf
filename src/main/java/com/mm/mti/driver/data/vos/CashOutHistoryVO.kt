/*
 * Holds one cash-out request record: the target account, the requested amount as a number and as
 * display text, request and response times, and status details.
 */
package com.mm.mti.driver.data.vos

data class CashOutHistoryVO(
    val accountNumber: String,
    val accountHolderName: String,
    val id: Int,
    val paymentType: String,
    val requestNumber: String,
    val requestedAmount: Int,
    val requestedAmountText: String,
    val requestedRemark: String,
    val requestedTime: String,
    val responsedTime: String,
    val status: Int,
    val statusColorCode: String,
    val statusDesc: String
)
