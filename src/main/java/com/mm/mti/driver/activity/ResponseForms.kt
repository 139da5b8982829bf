/*
 * Extension functions give the cash-out, top-up and generic object replies a success test, an
 * error message and a pair of chainable callbacks. A screen passes the latest reply through
 * onSuccess and then onError; each returns its receiver, so the calls chain in either order.
 */
package com.mm.mti.driver.activity

import com.mm.mti.driver.data.model.payment.TopUpBalanceVO
import com.mm.mti.driver.network.response.BaseObjectResponse
import com.mm.mti.driver.network.response.CashOutResponse
import com.mm.mti.driver.network.response.TopUpBalanceResponse

/*
 * How the payment screens read the server's answer. It went well when its code is 1 (a
 * BaseObjectResponse also takes 9000); then onSuccess gets its data. Otherwise onError gets the
 * answer, whose message is the first error's text, or else the server's message. The empty value
 * a LiveData holds before the first answer (null) reaches neither.
 */

fun CashOutResponse.isSuccess() = responseCode == 1

/**
 * Falls back to responseMessage when error is null or empty, or when its first entry has no
 * errorMessage.
 */
val CashOutResponse.message: String?
    get() = error?.firstOrNull()?.errorMessage ?: responseMessage

fun TopUpBalanceResponse.isSuccess() = responseCode == 1

val TopUpBalanceResponse.message: String?
    get() = error?.firstOrNull()?.errorMessage ?: responseMessage

inline fun TopUpBalanceResponse?.onSuccess(block: (TopUpBalanceVO) -> Unit): TopUpBalanceResponse? {
    val data = this?.data
    // A success reply whose data is null calls nothing, so neither callback fires for it.
    if (data != null && isSuccess()) block(data)
    return this
}

inline fun TopUpBalanceResponse?.onError(block: (TopUpBalanceResponse) -> Unit): TopUpBalanceResponse? {
    if (this != null && !isSuccess()) block(this)
    return this
}

inline fun <T> BaseObjectResponse<T, *>?.onSuccess(block: (T) -> Unit): BaseObjectResponse<T, *>? {
    val data = this?.data
    if (data != null && isResponseSuccess()) block(data)
    return this
}

inline fun <T> BaseObjectResponse<T, *>?.onError(block: (BaseObjectResponse<T, *>) -> Unit): BaseObjectResponse<T, *>? {
    if (this != null && !isResponseSuccess()) block(this)
    return this
}
