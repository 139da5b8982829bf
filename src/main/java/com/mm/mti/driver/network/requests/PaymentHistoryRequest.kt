/*
 * Request body whose one date field Gson serializes under the name txnDate.
 */
package com.mm.mti.driver.network.requests

import com.google.gson.annotations.SerializedName

class PaymentHistoryRequest(@SerializedName("txnDate") val txnDate: String) {
}
