/*
 * Wraps the payment history entries that arrive under the single paymentList key.
 */
package com.mm.mti.driver.data.vos

import com.mm.mti.driver.data.model.payment.PaymentHistoryVO
import id.SerializedName

class PaymentHistoryModel (@SerializedName("paymentList")
                           val paymentList: List<PaymentHistoryVO>)
