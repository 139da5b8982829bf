/*
 * Holds one payment history entry as a data class, and all twelve of its values are non-null,
 * read-only and required.
 */
package com.mm.mti.driver.data.model.payment

data class PaymentHistoryVO(
    val amount: Double,
    val amountText: String,
    val colorCode: String,
    val id: Int,
    val paymentName: String,
    val remark: String,
    val status: Int,
    val statusDesc: String,
    val txnRefNo: String,
    val txnTime: String,
    val txnType: Int,
    val txnTypeDesc: String
)
