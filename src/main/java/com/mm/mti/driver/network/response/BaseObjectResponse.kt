/*
 * Generic envelope for backend replies: Gson fills the payload, status code, message and error
 * list, and subclasses fix the payload and error types.
 */
package com.mm.mti.driver.network.response

import com.google.gson.annotations.SerializedName

open class BaseObjectResponse<T, V> {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("responseCode")
    var responseCode: Int? = 0

    @SerializedName("responseMessage")
    var responseMessage: String? = ""

    @SerializedName("error")
    var error: MutableList<V> = mutableListOf()

    // Response codes 1 and 9000 both count as success.
    fun isResponseSuccess(): Boolean {
        // A missing code stays null and fails both checks, so it reads as failure, as does the
        // default 0.
        return (responseCode?.toInt() == 1 || responseCode?.toInt() == 9000)
    }
}
