/*
 * Holds a top-up result with a success flag and a message, and only cbPayDeepLink may be null.
 */
package com.mm.mti.driver.data.model.payment

data class TopUpBalanceVO(
    val cbPayDeepLink: String?,
    val message: String,
    val success: Boolean
)
