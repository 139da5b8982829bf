/*
 * Top-up request; Gson writes a Long amount along with the payment type id and the remark.
 */
package com.mm.mti.driver.network.requests

import com.google.gson.annotations.SerializedName

class TopUpBalanceRequest(@SerializedName("amount") val amount: Long, @SerializedName("paymentTypeId") val paymentTypeId: Int, @SerializedName("remark") val remark: String) {
}
